package app.handler.checkout;

import android.content.Context;

import app.data.checkout.CheckoutData;

/**
 * Handler of the checkout step bar (activity_checkout): each step opens its screen in the
 * checkout's container. A step can only be opened once CheckoutData makes it clickable.
 */
public class CheckoutHandler {
    private final Context mContext;
    private final CheckoutData mData;

    public CheckoutHandler(Context context, CheckoutData data) {
        mContext = context;
        mData = data;
    }

    public void viewBillingInfo() {
        // TODO(issue 9): show fragment_billing_shipping in the checkout container of mContext.
    }

    public void viewActiveShippingMethodInfo() {
        if (mData.isShippingMethodClickable()) {
            // TODO(issue 9): show fragment_shipping_method in the checkout container of mContext.
        }
    }

    public void viewPaymentMethodInfo() {
        if (mData.isPaymentMethodClickable()) {
            // TODO(issue 9): show fragment_payment_method in the checkout container of mContext.
        }
    }

    public void viewOrderReviewInfo() {
        if (mData.isOrderReviewClickable()) {
            // TODO(issue 9): show fragment_checkout_order_review in the checkout container of
            // mContext.
        }
    }
}
