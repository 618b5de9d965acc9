/*
 * Opens the checkout's step screens from the step bar by handing a new fragment to the hosting
 * CheckoutActivity's showStep. Billing and shipping can always be opened. The shipping method,
 * payment method and order review steps first ask the shared CheckoutData whether they are
 * clickable, and do nothing when they are not.
 */
package app.handler.checkout;

import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderReviewFragment;
import com.lorvilia.mobikul.odoo.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.odoo.fragment.ShippingMethodFragment;

import app.data.checkout.CheckoutData;

/**
 * Handler of the checkout step bar (activity_checkout): each step opens its screen in the
 * checkout's container. A step can only be opened once CheckoutData makes it clickable.
 */
public class CheckoutHandler {
    /**
     * Must be the CheckoutActivity itself, since every step casts it to that type to call
     * showStep.
     */
    private final Context mContext;
    private final CheckoutData mData;

    public CheckoutHandler(Context context, CheckoutData data) {
        mContext = context;
        mData = data;
    }

    public void viewBillingInfo() {
        ((CheckoutActivity) mContext).showStep(new BillingShippingFragment());
    }

    /**
     * A tap on a step that is not clickable yet is ignored, with no message shown.
     */
    public void viewActiveShippingMethodInfo() {
        if (mData.isShippingMethodClickable()) {
            ((CheckoutActivity) mContext).showStep(new ShippingMethodFragment());
        }
    }

    public void viewPaymentMethodInfo() {
        if (mData.isPaymentMethodClickable()) {
            ((CheckoutActivity) mContext).showStep(new PaymentMethodFragment());
        }
    }

    public void viewOrderReviewInfo() {
        if (mData.isOrderReviewClickable()) {
            ((CheckoutActivity) mContext).showStep(new OrderReviewFragment());
        }
    }
}
