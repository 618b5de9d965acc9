/*
 * Binds an address-book layout to an AddressBookData, an AddressBookHandler and a canEdit flag.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, and updates only the views whose inputs
 * changed. The data object is also observed as local field 0, so a whole-object change reported
 * through onFieldChange marks it dirty again. Two click listeners route through
 * _internalCallbackOnClick to whichever handler is set at the moment of the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import java.util.List;

import app.ui.callback.ClickCallback;
import app.handler.address.AddressBookHandler;
import app.data.address.AddressBookData;
import app.model.data.address.AddressModel;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

public class AddressSectionBinding extends AddressBookBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and put in the given
        // slot of the bindings array. Here the recycler view goes to slot 6, after the tagged
        // views in slots 0 to 5.
        sViewsWithIds.put(R.id.additional_address_rv, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final AppCompatButton mboundView3;
    @NonNull
    private final CardView mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    // listeners
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback93;

    public AddressSectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-element array: slots 0 to 5 from the layout's binding tags, and
        // slot 6 from sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddressSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single updateRegistration slot
        // that setData uses.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        // The views carried tags only so mapBindings could find them, and the tags are cleared
        // once the views are held in fields.
        this.appCompatTextView2.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback94 = new ClickCallback(this, 2);
        mCallback93 = new ClickCallback(this, 1);
        // Sets the full-refresh bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask that executeBindings tests (0x8, 0x9 and 0xc), so
                // this bit alone forces all views to be recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 3, 4 and 41 go to the typed setters. An unknown id returns false, so the
        // caller knows this binding has no such variable.
        if (3 == variableId) {
            setHandler((AddressBookHandler) variable);
        }
        else if (4 == variableId) {
            setData((AddressBookData) variable);
        }
        else if (41 == variableId) {
            setCanEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AddressBookHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes the handler bit 0x2. The click callbacks read
            // mHandler when clicked, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable AddressBookData Data) {
        // Moves the observation in local slot 0 to the new data object, so its change notices
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCanEdit(@Nullable Boolean CanEdit) {
        this.mCanEdit = CanEdit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeData((AddressBookData) object, fieldId);
            }
            return false;
        }
        private boolean onChangeData(AddressBookData Data, int fieldId) {
            // Field id 0 is the notice that the whole object changed, and it marks the data bit so
            // the billing text, card and progress bar are recomputed. A notice for any single
            // property returns false and schedules nothing.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        // Flag bits are 0x1 data, 0x2 handler, 0x4 canEdit and 0x8 full refresh. Branch bits 0x10
        // to 0x200 are ORed only into the local copy, and 0x10 (data not null) gates the read of
        // the additional addresses.
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared under the lock, a setter called during this
            // pass sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        AddressBookHandler handler = mHandler;
        Boolean canEdit = mCanEdit;
        AddressBookData data = mData;
        List<AddressModel> dataAdditionalAddress = null;
        String dataBillingAddress = null;
        boolean dataAdditionalAddressVoidTRUE = false;
        int CanEditAndroidViewViewGONE = 0;
        int DataAdditionalAddressVoidTRUEJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean dataJavaLangObjectNull = false;

        // Mask 0xc means canEdit or full refresh. safeUnbox turns a null canEdit into false, so
        // the edit controls stay hidden until true is set.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(canEdit)
                boolean canEditUnboxed = ViewDataBinding.safeUnbox(canEdit);
                if((dirtyFlags & 0xcL) != 0) {
                    if(canEditUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read safeUnbox(canEdit) ? View.VISIBLE : View.GONE
                CanEditAndroidViewViewGONE = (canEditUnboxed) ? View.VISIBLE : View.GONE;
        }
        // Mask 0x9 means data or full refresh. A null data leaves the billing text null, while a
        // non-null data sets bit 0x10 so the next block reads the list.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (data) == null
                dataJavaLangObjectNull = (data) == (null);
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read data.billingAddress
                dataBillingAddress = (data != null) ? data.getBillingAddress() : null;
        }
        // This block runs only when data is non-null in this pass. A null list leaves the empty
        // flag false, so when data is present but has no list, the card below is shown.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.additionalAddress
                if (data != null) {
                    dataAdditionalAddress = data.getAdditionalAddress();
                }
                // read data.additionalAddress.isEmpty()
                if (dataAdditionalAddress != null) {
                    dataAdditionalAddressVoidTRUE = dataAdditionalAddress.isEmpty();
                }
        }
        // Example: data with an empty list gives a true flag and a GONE card. A null data forces
        // the flag to true, so the card is hidden while nothing is bound.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (data) == null ? true : data.additionalAddress.isEmpty()
                if (dataJavaLangObjectNull) {
                    dataAdditionalAddressVoidTRUE = true;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataAdditionalAddressVoidTRUE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read DataAdditionalAddressVoidTRUE ? View.GONE : View.VISIBLE
                DataAdditionalAddressVoidTRUEJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE = (dataAdditionalAddressVoidTRUE) ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The three data-driven views update together: the progress bar receives whether data
            // is null, and the card's visibility comes from the additional-address check above.
            TextViewBindingAdapter.setText(this.appCompatTextView2, dataBillingAddress);
            this.mboundView4.setVisibility(DataAdditionalAddressVoidTRUEJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE);
            BindingAdapters.setVisibility(this.mboundView5, dataJavaLangObjectNull, 0);
        }
        // The listeners and the underline depend on no variable, so they are applied only on a
        // full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback93);
            BindingAdapters.setUnderline(this.mboundView2, true);
            this.mboundView3.setOnClickListener(mCallback94);
        }
        // Both edit controls share one visibility: VISIBLE when canEdit is true and GONE
        // otherwise.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setVisibility(CanEditAndroidViewViewGONE);
            this.mboundView3.setVisibility(CanEditAndroidViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        AddressBookHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;

        // Id 1 is a click on mboundView2 and id 2 a click on mboundView3. When no handler is set,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.editBillingAddress();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.addNewAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
