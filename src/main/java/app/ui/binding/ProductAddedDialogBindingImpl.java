/*
 * Puts the dialog's message and product name into two text views, sets a font on the message view,
 * and makes a click on a third text view open the bag. Each setter stores its value, ORs in a
 * dirty bit under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed. The constructor's invalidateAll sets
 * the full-rebind bit, so the first pass also sets the font and click listener, and later passes
 * never touch them again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.ClickCallback;

import com.metro.ecommerce3.R;

public class ProductAddedDialogBindingImpl extends ProductAddedDialogBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only continue_shopping is found by resource id. mapBindings puts it in slot 4 of the
        // five-slot array, the slot the constructor casts for the base class field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.continue_shopping, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback86;

    public ProductAddedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the three bound text views in 1 to 3, and the id-located view
        // in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductAddedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the view, so it is not mistaken for a
        // binding marker later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new ClickCallback(this, 1);
        // Runs last, after every view field is set, so the first binding pass can safely touch all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits. Since 0x4 is in both text
                // masks, 0x5 and 0x6, a full rebind still refreshes both texts.
                mDirtyFlags = 0x4L;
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
        // Ids 7 and 62 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a non-String value throws ClassCastException.
        if (7 == variableId) {
            setProductName((String) variable);
        }
        else if (62 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // The field is written before the bit is set, so whichever pass sees the bit also reads
        // the new value.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setProductName(@Nullable String ProductName) {
        this.mProductName = ProductName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock the setters use. A setter that
            // runs during binding then sets a fresh bit and gets another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String productName = mProductName;
        java.lang.String message = mMessage;
        // Example: setProductName alone leaves the bits at 0x1. 0x1 & 0x5 is nonzero, so the name
        // view updates, while 0x1 & 0x6 is zero, so the message view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, productName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
        // Only the full-rebind bit matches here, so the font and click listener are applied once
        // per invalidateAll and not on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFont(this.mboundView2, "fonts/gill_sans_mt.ttf");
            this.mboundView3.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses the root view's context, so navigation starts from whatever context inflated this
        // layout.
        com.lorvilia.mobikul.odoo.helper.NavigationHelper.goToBag(getRoot().getContext());
    }
    // dirty flags: 0x1 productName, 0x2 message, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
