/*
 * Binds a checkout step bar of seven toggle buttons to a CheckoutData and a CheckoutHandler.
 * Setters and data-change notices set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits and refreshes only the affected buttons. Each of three
 * observed CheckoutData properties has its own bit, so a change to one of them enables or disables
 * just its pair of buttons. Four buttons carry click listeners that call the handler read at click
 * time. The two shipping buttons are shown only when AccessHelper.isAllowShipping returns true.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.ui.callback.ClickCallback;
import app.handler.checkout.CheckoutHandler;
import app.data.checkout.CheckoutData;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

public class CheckoutOptionsBinding extends CheckoutBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.top_bar, 9);
        // The toolbar, top bar and container have ids but no bindings, so they go to slots 8 to
        // 10, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ToggleButton mboundView1;
    @NonNull
    private final ToggleButton mboundView2;
    @NonNull
    private final ToggleButton mboundView3;
    @NonNull
    private final ToggleButton mboundView4;
    @NonNull
    private final ToggleButton mboundView5;
    @NonNull
    private final ToggleButton mboundView6;
    @NonNull
    private final ToggleButton mboundView7;
    // listeners
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback59;
    private final View.OnClickListener mCallback61;
    private final View.OnClickListener mCallback60;

    public CheckoutOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckoutOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the CheckoutData that setData registers. Slots 10, 8
        // and 9 are handed to the superclass as the container, toolbar and top bar.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[10]
            , (Toolbar) bindings[8]
            , (LinearLayoutCompat) bindings[9]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ToggleButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ToggleButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ToggleButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ToggleButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ToggleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ToggleButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new ClickCallback(this, 1);
        mCallback59 = new ClickCallback(this, 2);
        mCallback61 = new ClickCallback(this, 4);
        mCallback60 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask that executeBindings tests, so this bit alone
                // refreshes all buttons.
                mDirtyFlags = 0x20L;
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
        // Only ids 3 and 4 are known here, and any other id returns false.
        if (3 == variableId) {
            setHandler((CheckoutHandler) variable);
        }
        else if (4 == variableId) {
            setData((CheckoutData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable CheckoutHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No view mask includes the handler bit. The listeners read mHandler on each click, so
            // swapping handlers needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable CheckoutData Data) {
        // Registers the new data in local slot 0 so its property notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeData((CheckoutData) object, fieldId);
            }
            return false;
        }
        private boolean onChangeData(CheckoutData Data, int fieldId) {
            // Field id 0 (the whole object changed) sets data bit 0x1, which is part of all three
            // property masks, so every property is read again. Each single-property id sets only
            // its own bit.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // data.shippingMethodClickable
            else if (fieldId == 16) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // data.paymentMethodClickable
            else if (fieldId == 39) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // data.orderReviewClickable
            else if (fieldId == 68) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        // Flag bits are 0x1 data, 0x2 handler, 0x4 shipping, 0x8 payment, 0x10 order review and
        // 0x20 full refresh. Example: a payment notice (id 39) leaves only 0x8 set, which matches
        // 0x29 but not 0x31 or 0x25, so only mboundView4 and mboundView5 change.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckoutHandler handler = mHandler;
        CheckoutData data = mData;
        boolean dataPaymentMethodClickable = false;
        boolean dataOrderReviewClickable = false;
        boolean dataShippingMethodClickable = false;

        // Shipping permission is checked only on a full refresh. Later data changes do not check
        // it again.
        if ((dirtyFlags & 0x20L) != 0) {
            if (AccessHelper.isAllowShipping(getRoot().getContext())) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // 0x3d is the union of the three property masks, so the property reads are skipped when
        // only the handler bit is set.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Each read falls back to false when data is null, so with no data every paired step
            // button is disabled.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read data.orderReviewClickable
                    dataOrderReviewClickable = (data != null) ? data.isOrderReviewClickable() : false;
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    // read data.paymentMethodClickable
                    dataPaymentMethodClickable = (data != null) ? data.isPaymentMethodClickable() : false;
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    // read data.shippingMethodClickable
                    dataShippingMethodClickable = (data != null) ? data.isShippingMethodClickable() : false;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners go only on mboundView1, 3, 5 and 7. mboundView2, 4 and 6 are driven only
            // by their enabled state, and mboundView2 also by the shipping check.
            this.mboundView1.setOnClickListener(mCallback58);
            // Both shipping buttons are VISIBLE when isAllowShipping is true for the root view's
            // context, and GONE otherwise.
            this.mboundView2.setVisibility(AccessHelper.isAllowShipping(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView3.setOnClickListener(mCallback59);
            this.mboundView3.setVisibility(AccessHelper.isAllowShipping(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView5.setOnClickListener(mCallback60);
            this.mboundView7.setOnClickListener(mCallback61);
        }
        // Buttons are enabled in pairs: 2 and 3 follow the shipping property, 4 and 5 the payment
        // property, and 6 and 7 the order-review property. mboundView1 has no enabled binding.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setEnabled(dataShippingMethodClickable);
            this.mboundView3.setEnabled(dataShippingMethodClickable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView4.setEnabled(dataPaymentMethodClickable);
            this.mboundView5.setEnabled(dataPaymentMethodClickable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView6.setEnabled(dataOrderReviewClickable);
            this.mboundView7.setEnabled(dataOrderReviewClickable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;
        // handler
        CheckoutHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull2 = false;
        // handler != null
        boolean handlerJavaLangObjectNull3 = false;

        // The ids follow the constructor: 1 is billing, 2 shipping, 3 payment and 4 order review.
        // A null handler makes the click a no-op.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.viewBillingInfo();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.viewActiveShippingMethodInfo();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull2 = (handler) != (null);
                if (handlerJavaLangObjectNull2) {
                    handler.viewPaymentMethodInfo();
                }
                break;
            }
            case 4: {
                handlerJavaLangObjectNull3 = (handler) != (null);
                if (handlerJavaLangObjectNull3) {
                    handler.viewOrderReviewInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
