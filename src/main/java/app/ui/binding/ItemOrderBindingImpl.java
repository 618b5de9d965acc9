/*
 * Binds one order row. It copies the name, creation date, total amount and status strings from an
 * OrderData into four text views, and routes a tap on the card to the order-detail handler. The
 * data and handler setters set dirty bits and request a rebind. executeBindings then snapshots the
 * bits under the lock, reads the data only when the data or full-rebind bit is set, and writes the
 * texts. The card's single ClickCallback looks up the handler at tap time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.callback.ClickCallback;
import app.shop.mobile.core.handler.fragment.OrderDetailHandler;
import app.ui.model.account.order.OrderData;

public class ItemOrderBindingImpl extends ItemOrderBinding  implements ClickCallback.ClickListener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 handler, 0x4 data, 0x8 full rebind. The -1 start is replaced by 0x8 in the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final AppCompatTextView nameTv;
    @NonNull
    private final AppCompatTextView dateTv;
    @NonNull
    private final AppCompatTextView amountTv;
    @NonNull
    private final AppCompatTextView statusTv;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, all located by binding tags since sViewsWithIds is null. Slot 0 is the card
        // root and slots 1 to 4 are the name, date, amount and status texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameTv = (AppCompatTextView) bindings[1];
        this.nameTv.setTag(null);
        this.dateTv = (AppCompatTextView) bindings[2];
        this.dateTv.setTag(null);
        this.amountTv = (AppCompatTextView) bindings[3];
        this.amountTv.setTag(null);
        this.statusTv = (AppCompatTextView) bindings[4];
        this.statusTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone. It attaches the card listener and, through
                // mask 0xc, also rereads and rewrites all four texts.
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
            // Any other variable id returns false, meaning this layout does not declare it. A
            // value of the wrong type for a known id throws ClassCastException.
            if (3 == variableId) {
                setHandler((OrderDetailHandler) variable);
            }
            else if (34 == variableId) {
                // The Integer is unboxed into setPosition(int), so passing null for id 34 throws
                // NullPointerException.
                setPosition((java.lang.Integer) variable);
            }
            else if (4 == variableId) {
                setData((OrderData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable OrderDetailHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Only stores the value, with no dirty bit or rebind, since executeBindings reads no
        // position.
        this.mPosition = Position;
    }
    @Override
    public void setData(@Nullable OrderData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xc, so the next pass rereads all four strings. A null data
            // leaves the locals null, and the views receive null text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateDate = null;
        OrderDetailHandler handler = mHandler;
        java.lang.String dataName = null;
        java.lang.String dataAmountTotal = null;
        // mData is read once into a local, so a single pass uses one OrderData even if setData
        // runs meanwhile.
        OrderData data = mData;
        java.lang.String dataStatus = null;

        // Mask 0xc is the data bit 0x4 or the full-rebind bit 0x8. For example, after setData
        // alone the flags are 0x4: 0x4 & 0xc is nonzero, so the strings are read, while the
        // listener block tested with 0x8 is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.name
                    dataName = data.getName();
                    // read data.amountTotal
                    dataAmountTotal = data.getAmountTotal();
                    // read data.status
                    dataStatus = data.getStatus();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, dataName);
            TextViewBindingAdapter.setText(this.dateTv, dataCreateDate);
            TextViewBindingAdapter.setText(this.amountTv, dataAmountTotal);
            TextViewBindingAdapter.setText(this.statusTv, dataStatus);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Handler
        OrderDetailHandler handler = mHandler;



        // Tapping the card while no handler is set does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.viewOrderDetail();
        }
    }
}
