/*
 * Gson fills the review from the server's reply, with rows reused from the bag, address texts,
 * delivery, payment name, price lines and coupon. OrderReviewHandler puts it on the binding and
 * checks its coupon to decide between applying and removing. Each getter returns the field as
 * parsed, so an absent key gives null, or false for showTermsNCondition.
 */
package app.checkout.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.bag.data.BagData;
import app.databinding.AppConfig;
import app.product.data.CouponInfo;
import app.product.data.PriceLine;

/**
 * The order review of the checkout (fragment_checkout_order_review), as the server sends it.
 */
public class OrderReviewData extends AppConfig {

    @SerializedName("items")
    private List<BagData> items;

    @SerializedName("billingAddress")
    private String billingAddress;

    @SerializedName("shippingAddress")
    private String shippingAddress;

    @SerializedName("delivery")
    private DeliveryInfo delivery;

    @SerializedName("paymentAcquirer")
    private String paymentAcquirer;

    @SerializedName("subtotal")
    private PriceLine subtotal;

    @SerializedName("tax")
    private PriceLine tax;

    @SerializedName("grandtotal")
    private PriceLine grandTotal;

    @SerializedName("discounts")
    private List<PriceLine> discount;

    /**
     * When this reports a coupon, the coupon button removes it instead of applying the typed code.
     */
    @SerializedName("coupon")
    private CouponInfo coupon;

    /**
     * false when the key is missing.
     */
    @SerializedName("showTermsNCondition")
    private boolean showTermsNCondition;

    public List<BagData> getItems() {
        return items;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public DeliveryInfo getDelivery() {
        return delivery;
    }

    public String getPaymentAcquirer() {
        return paymentAcquirer;
    }

    public PriceLine getSubtotal() {
        return subtotal;
    }

    public PriceLine getTax() {
        return tax;
    }

    public PriceLine getGrandTotal() {
        return grandTotal;
    }

    public List<PriceLine> getDiscount() {
        return discount;
    }

    public CouponInfo getCoupon() {
        return coupon;
    }

    public boolean showTermsNCondition() {
        return showTermsNCondition;
    }
}
