/*
 * Holds three flags that the checkout step bar binds to. Each setter stores its flag and then
 * calls notifyPropertyChanged with its own fixed id, so views bound through data binding re-read
 * the matching getter. All three flags start false, so no step can be opened until its setter
 * turns it on.
 */
package app.data.checkout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Which checkout steps the step bar of activity_checkout lets the customer open.
 */
public class CheckoutData extends BaseObservable {
    private boolean shippingMethodClickable;
    private boolean paymentMethodClickable;
    private boolean orderReviewClickable;

    @Bindable
    public boolean isShippingMethodClickable() {
        return shippingMethodClickable;
    }

    public void setShippingMethodClickable(boolean shippingMethodClickable) {
        this.shippingMethodClickable = shippingMethodClickable;
        // The setter notifies even when the value is unchanged; bound views then just re-read the
        // same value.
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isPaymentMethodClickable() {
        return paymentMethodClickable;
    }

    public void setPaymentMethodClickable(boolean paymentMethodClickable) {
        this.paymentMethodClickable = paymentMethodClickable;
        notifyPropertyChanged(39);
    }

    @Bindable
    public boolean isOrderReviewClickable() {
        return orderReviewClickable;
    }

    public void setOrderReviewClickable(boolean orderReviewClickable) {
        this.orderReviewClickable = orderReviewClickable;
        notifyPropertyChanged(68);
    }
}
