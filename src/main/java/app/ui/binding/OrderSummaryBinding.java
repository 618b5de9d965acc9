/*
 * Binds one OrderReviewData to the order summary views and forwards the coupon button, terms
 * checkbox, terms text and place-order button events to an OrderReviewHandler. Setters and
 * observed data changes only record work as bits in mDirtyFlags and call requestRebind;
 * executeBindings later snapshots and clears those bits, derives every text and visibility from
 * the data in one pass, then applies them. Bit 0x1 marks new or changed data, 0x2 a new handler
 * and 0x4 a full rebind; the higher bits are scratch flags raised inside executeBindings to record
 * which branch each condition took. Callbacks read mHandler and mData at the moment they fire, so
 * swapping the handler needs no view update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import java.util.List;

import app.checkout.OrderReviewHandler;
import app.checkout.data.OrderReviewData;
import app.checkout.data.DeliveryInfo;
import app.databinding.callback.CheckedCallback;
import app.ui.callback.ClickCallback;
import app.product.data.CouponInfo;
import app.product.data.PriceLine;

/**
 * Shows the checkout summary for one OrderReviewData and routes the coupon, terms and place-order
 * events back to a OrderReviewHandler. Pending work is kept as bits in mDirtyFlags and applied in
 * executeBindings.
 */
public class OrderSummaryBinding extends BaseSummaryBinding implements CheckedCallback.CheckedChangeCallbackListener, ClickCallback.ClickListener {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fixed slots in the bindings array for views located by id: product_rv lands at 24 and
     * payment_acquirer at 25, the indices the private constructor casts to RecyclerView and
     * AppCompatTextView.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so every dirty check passes until the constructor's invalidateAll
     * replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final AppCompatTextView deliveryTotalTv;
    @NonNull
    private final TableRow discountRow;
    @NonNull
    private final AppCompatTextView discountTitleTv;
    @NonNull
    private final AppCompatTextView discountValueTv;
    @NonNull
    private final AppCompatTextView taxTitleTv;
    @NonNull
    private final AppCompatTextView taxValueTv;
    @NonNull
    private final AppCompatTextView grandTotalTitleTv;
    @NonNull
    private final AppCompatTextView grandTotalValueTv;
    @NonNull
    private final TextView couponMsgTv;
    @NonNull
    private final AppCompatTextView billingAddressTv;
    @NonNull
    private final AppCompatButton couponButton;
    @NonNull
    private final AppCompatCheckBox termsCheckBox;
    @NonNull
    private final TextView termsTv;
    @NonNull
    private final AppCompatButton placeOrderButton;
    @NonNull
    private final AppCompatTextView shippingAddressTv;
    @NonNull
    private final AppCompatTextView deliveryNameTv;
    @NonNull
    private final AppCompatTextView paymentAcquirerTv;
    @NonNull
    private final AppCompatTextView subtotalTitleTv;
    @NonNull
    private final AppCompatTextView subtotalValueTv;
    @NonNull
    private final TableRow deliveryRow;
    // callbacks
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedCallback;
    /**
     * These listeners are created once in the constructor and attached only when executeBindings
     * sees the 0x4 bit.
     */
    @Nullable
    private final View.OnClickListener termsClickCallback;
    @Nullable
    private final View.OnClickListener placeOrderClickCallback;
    @Nullable
    private final View.OnClickListener couponClickCallback;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_rv, 24);
        sViewsWithIds.put(R.id.payment_acquirer, 25);
    }


    /**
     * mapBindings walks the root view into a 26-slot array (indices 0 to 25), which the private
     * constructor unpacks by fixed index.
     */
    public OrderSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used by setData to watch the
        // OrderReviewData at slot 0; slots 1, 19, 25, 24 and 4 go to the views held by the base
        // class.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[1]
            , (AppCompatEditText) bindings[19]
            , (AppCompatTextView) bindings[25]
            , (RecyclerView) bindings[24]
            , (AppCompatTextView) bindings[4]
            );
        // Each mapped view has its tag cleared once it has been located, both the inherited views
        // here and the ones assigned below.
        this.container.setTag(null);
        this.couponEt.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.deliveryTotalTv = (AppCompatTextView) bindings[10];
        this.deliveryTotalTv.setTag(null);
        this.discountRow = (TableRow) bindings[11];
        this.discountRow.setTag(null);
        this.discountTitleTv = (AppCompatTextView) bindings[12];
        this.discountTitleTv.setTag(null);
        this.discountValueTv = (AppCompatTextView) bindings[13];
        this.discountValueTv.setTag(null);
        this.taxTitleTv = (AppCompatTextView) bindings[14];
        this.taxTitleTv.setTag(null);
        this.taxValueTv = (AppCompatTextView) bindings[15];
        this.taxValueTv.setTag(null);
        this.grandTotalTitleTv = (AppCompatTextView) bindings[16];
        this.grandTotalTitleTv.setTag(null);
        this.grandTotalValueTv = (AppCompatTextView) bindings[17];
        this.grandTotalValueTv.setTag(null);
        this.couponMsgTv = (TextView) bindings[18];
        this.couponMsgTv.setTag(null);
        this.billingAddressTv = (AppCompatTextView) bindings[2];
        this.billingAddressTv.setTag(null);
        this.couponButton = (AppCompatButton) bindings[20];
        this.couponButton.setTag(null);
        this.termsCheckBox = (AppCompatCheckBox) bindings[21];
        this.termsCheckBox.setTag(null);
        this.termsTv = (TextView) bindings[22];
        this.termsTv.setTag(null);
        this.placeOrderButton = (AppCompatButton) bindings[23];
        this.placeOrderButton.setTag(null);
        this.shippingAddressTv = (AppCompatTextView) bindings[3];
        this.shippingAddressTv.setTag(null);
        this.deliveryNameTv = (AppCompatTextView) bindings[5];
        this.deliveryNameTv.setTag(null);
        this.paymentAcquirerTv = (AppCompatTextView) bindings[6];
        this.paymentAcquirerTv.setTag(null);
        this.subtotalTitleTv = (AppCompatTextView) bindings[7];
        this.subtotalTitleTv.setTag(null);
        this.subtotalValueTv = (AppCompatTextView) bindings[8];
        this.subtotalValueTv.setTag(null);
        this.deliveryRow = (TableRow) bindings[9];
        this.deliveryRow.setTag(null);
        this.shippingMethod.setTag(null);
        // Records this binding on the root view, after all view fields are assigned.
        setRootTag(root);
        // listeners
        this.checkedCallback = new CheckedCallback(this, 2);
        // Each wrapper carries a source id that the _internalCallback methods dispatch on: 1
        // coupon button, 2 terms checkbox, 3 terms text, 4 place order. They must exist before
        // invalidateAll so the first executeBindings pass attaches non-null listeners.
        this.termsClickCallback = new ClickCallback(this, 3);
        this.placeOrderClickCallback = new ClickCallback(this, 4);
        this.couponClickCallback = new ClickCallback(this, 1);
        // Queues the first full bind, which sets listeners, the margin and all texts even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it: any pending 0x1 or 0x2 is dropped, which loses nothing
     * because every data check uses mask 0x5 and 0x2 is never read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits from a setter called after the last
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 4 is the data and 3 the handler; any other id returns false and
     * stores nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((OrderReviewData) variable);
        }
        else if (3 == variableId) {
            setHandler((OrderReviewHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 observer to the new data, so its later notifications
     * reach onFieldChange with localFieldId 0. Setting null leaves every bound text null and hides
     * the optional rows on the next bind.
     */
    @Override
    public void setData(@Nullable OrderReviewData Data) {
        super.updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings tests only 0x4 and 0x5, so a handler-only change triggers
     * a bind pass that updates no view; the callbacks simply pick up the new mHandler.
     */
    @Override
    public void setHandler(@Nullable OrderReviewHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other localFieldId is ignored and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderReviewData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the data dirty and returns true; a change reported under another field
     * id returns false and leaves the views as they are.
     */
    private boolean onChangeData(OrderReviewData Data, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataShippingAddress = null;
        java.lang.String dataDiscountIndex0Value = null;
        int dataShowTermsNConditionVISIBLEGONE = 0;
        OrderReviewData data = mData;
        java.lang.String dataDiscountIndex0Title = null;
        OrderReviewHandler handler = mHandler;
        java.lang.String dataSubtotalTitle = null;
        java.lang.String dataBillingAddress = null;
        boolean dataShowTermsNCondition = false;
        PriceLine dataSubtotal = null;
        java.lang.String dataGrandTotalTitle = null;
        DeliveryInfo dataDelivery = null;
        CouponInfo dataCoupon = null;
        int dataCouponIsCouponGONEVISIBLE = 0;
        PriceLine dataGrandTotal = null;
        int intSize = 0;
        List<PriceLine> dataDiscount = null;
        int dataDeliveryIsNullGONEVISIBLE = 0;
        PriceLine dataTax = null;
        java.lang.String dataSubtotalValue = null;
        boolean dataCouponIsCoupon = false;
        java.lang.String dataTaxValue = null;
        boolean dataDeliveryIsNull = false;
        java.lang.String dataCouponIsCouponRemoveCouponApply = null;
        java.lang.String dataGrandTotalValue = null;
        java.lang.String dataDeliveryTotal = null;
        java.lang.String dataTaxTitle = null;
        boolean dataDiscountIsNull = false;
        boolean intSizeEQ0 = false;
        java.lang.String dataDeliveryName = null;
        java.lang.String dataCouponMsg = null;
        java.lang.String dataPaymentAcquirer = null;
        PriceLine dataDiscountIndex0 = null;
        boolean dataDiscountIsNullIntSizeEQ0 = false;
        int dataDiscountIsNullIntSizeEQ0GONEVISIBLE = 0;
        java.lang.String intSizeEQ0EmptyDataDiscountIndex0Title = null;
        java.lang.String intSizeEQ0EmptyDataDiscountIndex0Value = null;

        // All data-derived values are recomputed together whenever the data changed or a full
        // rebind is pending; otherwise the locals keep their defaults and nothing data-related is
        // applied below.
        if ((dirtyFlags & 0x5L) != 0) {


                // With null data every field stays at its default: null strings, false flags, null
                // parts. That yields terms views GONE, coupon text "apply", coupon input VISIBLE,
                // delivery views GONE and discount row GONE.
                if (data != null) {
                    // read data.coupon
                    dataCoupon = data.getCoupon();
                    // read data.showTermsNCondition
                    dataShowTermsNCondition = data.showTermsNCondition();
                    // read data.shippingAddress
                    dataShippingAddress = data.getShippingAddress();
                    // read data.billingAddress
                    dataBillingAddress = data.getBillingAddress();
                    // read data.grandTotal
                    dataGrandTotal = data.getGrandTotal();
                    // read data.subtotal
                    dataSubtotal = data.getSubtotal();
                    // read data.paymentAcquirer
                    dataPaymentAcquirer = data.getPaymentAcquirer();
                    // read data.tax
                    dataTax = data.getTax();
                    // read data.delivery
                    dataDelivery = data.getDelivery();
                    // read data.discount
                    dataDiscount = data.getDiscount();
                }
                // These branch bits are local to this pass; mDirtyFlags was already cleared, so
                // they never leak into the next bind.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataShowTermsNCondition) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // A null coupon keeps isCoupon false, so the button reads "apply" and the coupon
                // input stays visible.
                if (dataCoupon != null) {
                    // read data.coupon.msg
                    dataCouponMsg = dataCoupon.getMsg();
                    // read data.coupon.isCoupon
                    dataCouponIsCoupon = dataCoupon.isCoupon();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dataCouponIsCoupon) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                    }
                }
                // read data.showTermsNCondition ? VISIBLE : GONE
                dataShowTermsNConditionVISIBLEGONE = ((dataShowTermsNCondition) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.delivery == null
                dataDeliveryIsNull = (dataDelivery) == (null);
                // read data.discount == null
                dataDiscountIsNull = (dataDiscount) == (null);
            // Delivery visibility hinges only on whether the delivery object is null, not on its
            // name or total being empty.
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataDeliveryIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (dataDiscountIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (dataGrandTotal != null) {
                    // read data.grandTotal.value
                    dataGrandTotalValue = dataGrandTotal.getValue();
                    // read data.grandTotal.title
                    dataGrandTotalTitle = dataGrandTotal.getTitle();
                }
                if (dataSubtotal != null) {
                    // read data.subtotal.value
                    dataSubtotalValue = dataSubtotal.getValue();
                    // read data.subtotal.title
                    dataSubtotalTitle = dataSubtotal.getTitle();
                }
                if (dataTax != null) {
                    // read data.tax.value
                    dataTaxValue = dataTax.getValue();
                    // read data.tax.title
                    dataTaxTitle = dataTax.getTitle();
                }
                if (dataDelivery != null) {
                    // read data.delivery.name
                    dataDeliveryName = dataDelivery.getName();
                    // read data.delivery.total
                    dataDeliveryTotal = dataDelivery.getTotal();
                }
                // A null discount list leaves intSize at 0, so it counts as empty below as well.
                if (dataDiscount != null) {
                    // read data.discount.size()
                    intSize = dataDiscount.size();
                }


                // read data.coupon.isCoupon ? @string/remove_coupon : @string/apply
                dataCouponIsCouponRemoveCouponApply = ((dataCouponIsCoupon) ? (couponButton.getResources().getString(R.string.remove_coupon)) : (couponButton.getResources().getString(R.string.apply)));
                // read data.coupon.isCoupon ? GONE : VISIBLE
                dataCouponIsCouponGONEVISIBLE = ((dataCouponIsCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.delivery == null ? GONE : VISIBLE
                dataDeliveryIsNullGONEVISIBLE = ((dataDeliveryIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.discount.size() == 0
                intSizeEQ0 = (intSize) == (0);
            // Only the "not empty" branches set 0x200 and 0x20000, the bits that later allow
            // reading the first discount entry.
            if ((dirtyFlags & 0x5L) != 0) {
                if (intSizeEQ0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // The discount row is shown only when the list is non-null and has at least one entry; for
        // example null or size 0 gives GONE, size 2 gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.discount == null ? true : data.discount.size() == 0
                dataDiscountIsNullIntSizeEQ0 = ((dataDiscountIsNull) ? (true) : (intSizeEQ0));
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataDiscountIsNullIntSizeEQ0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (data.discount == null || data.discount.size() == 0) ? GONE : VISIBLE
                dataDiscountIsNullIntSizeEQ0GONEVISIBLE = ((dataDiscountIsNullIntSizeEQ0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The first element is read only when the list had entries, so an empty list never reaches
        // get(0). Example: two discounts set 0x200 and 0x20000, get(0) runs and its title and
        // value are read; zero discounts set neither bit and both stay null.
        if ((dirtyFlags & 0x20200L) != 0) {

                if (dataDiscount != null) {
                    // read data.discount.get(0)
                    dataDiscountIndex0 = dataDiscount.get(0);
                }


                // A null first entry leaves the title null, which the text view receives as is.
                if (((dirtyFlags & 0x200L) != 0) && (dataDiscountIndex0 != null)) {
                    // read data.discount.get(0).title
                    dataDiscountIndex0Title = dataDiscountIndex0.getTitle();
                }
                if (((dirtyFlags & 0x20000L) != 0) && (dataDiscountIndex0 != null)) {
                    // read data.discount.get(0).value
                    dataDiscountIndex0Value = dataDiscountIndex0.getValue();
                }
        }
        // With zero entries, including a null list, both discount texts become the empty string
        // instead of null, while the row itself is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                // read data.discount.size() == 0 ? "" : data.discount.get(0).title
                intSizeEQ0EmptyDataDiscountIndex0Title = ((intSizeEQ0) ? ("") : (dataDiscountIndex0Title));
                // read data.discount.size() == 0 ? "" : data.discount.get(0).value
                intSizeEQ0EmptyDataDiscountIndex0Value = ((intSizeEQ0) ? ("") : (dataDiscountIndex0Value));
        }
        // Listeners and the bottom margin are set only on a full rebind, since neither depends on
        // the data. The margin adds two dimensions, for example 48 plus 16 gives 64, leaving room
        // for a button of generic height plus normal spacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.couponButton.setOnClickListener(couponClickCallback);
            BindingAdapters.setLayoutMarginBottom(this.container, this.container.getResources().getDimension(R.dimen.button_height_generic) + this.container.getResources().getDimension(R.dimen.spacing_normal));
            // Attaches the checked listener to the terms checkbox; the second listener argument is
            // null, so no attribute-change callback is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, checkedCallback, null);
            this.termsTv.setOnClickListener(termsClickCallback);
            this.placeOrderButton.setOnClickListener(placeOrderClickCallback);
        }
        // Every data-driven view is written in one block, so texts and visibilities always come
        // from the same snapshot of the data.
        if ((dirtyFlags & 0x5L) != 0) {

            // The coupon input is hidden once a coupon is applied and the button then offers
            // removal.
            this.couponEt.setVisibility(dataCouponIsCouponGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTotalTv, dataDeliveryTotal);
            this.discountRow.setVisibility(dataDiscountIsNullIntSizeEQ0GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTitleTv, intSizeEQ0EmptyDataDiscountIndex0Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValueTv, intSizeEQ0EmptyDataDiscountIndex0Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxTitleTv, dataTaxTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxValueTv, dataTaxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalTitleTv, dataGrandTotalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grandTotalValueTv, dataGrandTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponMsgTv, dataCouponMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingAddressTv, dataBillingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponButton, dataCouponIsCouponRemoveCouponApply);
            // The checkbox and its text share one visibility, so the terms choice is never shown
            // without its label.
            this.termsCheckBox.setVisibility(dataShowTermsNConditionVISIBLEGONE);
            this.termsTv.setVisibility(dataShowTermsNConditionVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingAddressTv, dataShippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryNameTv, dataDeliveryName);
            this.deliveryNameTv.setVisibility(dataDeliveryIsNullGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAcquirerTv, dataPaymentAcquirer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalTitleTv, dataSubtotalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalValueTv, dataSubtotalValue);
            // Delivery name, delivery row and shipping method all hide together when there is no
            // delivery object.
            this.deliveryRow.setVisibility(dataDeliveryIsNullGONEVISIBLE);
            this.shippingMethod.setVisibility(dataDeliveryIsNullGONEVISIBLE);
        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OrderReviewHandler handler = mHandler;



        // Without a handler the check change is dropped; the checkbox still shows the new state.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Passes the new checked state straight to the handler, true when ticked and false
            // when cleared.
            if (callbackArg_1) {
                handler.setTermAndCondition(true);
            }
            else {
                handler.setTermAndCondition(false);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ClickCallback ids from the constructor; id 2 is absent because the
        // checkbox uses the checked callback.
        switch(sourceId) {
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                OrderReviewHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Tapping the terms text only asks the handler to show the terms; it does not
                    // change the checkbox.
                    handler.viewTermNCond();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                OrderReviewHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Placing the order is delegated as is; no check here ties it to the terms
                    // checkbox state.
                    handler.placeOrder();
                }
                break;
            }
            case 1: {
                // handler
                OrderReviewHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // data
                OrderReviewData data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // The coupon action needs both a handler and data; if either is null the tap is
                // ignored.
                handlerJavaLangObjectNull = (handler) != (null);
                dataJavaLangObjectNull = (data) != (null);
                if ((handlerJavaLangObjectNull) && (dataJavaLangObjectNull)) {




                    // Passes the coupon read at tap time, which may differ from what the last bind
                    // showed if the data changed since.
                    handler.onApplyOrRemoveCoupon(data.getCoupon());
                }
                break;
            }
        }
    }
}
