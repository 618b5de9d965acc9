/*
 * Gson reads the order summary's coupon flag and its message into this plain holder; nothing here
 * changes them after parsing.
 */
package app.product.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The coupon state of an order summary: whether a coupon is applied and the message about it.
 */
public class CouponInfo {

    @SerializedName("coupon")
    @Expose
    private boolean coupon;
    @SerializedName("msg")
    @Expose
    private String msg;

    public boolean isCoupon() {
        return coupon;
    }

    public String getMsg() {
        return msg;
    }
}
