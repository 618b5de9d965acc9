/*
 * Holds one order line as Gson parses it from the order reply: quantity, name, unit price,
 * thumbnail, state, discount, tax and total. Every value, the numbers included, stays the string
 * the server sent, so it is shown as is and no arithmetic is done on it here. A key missing from
 * the reply leaves its getter returning null.
 */
package app.shop.client.core.model.customer.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of an order, with its amounts as the server formats them.
 */
public class CartItem {

    /**
     * The quantity is text like the other amounts and is never parsed to a number here.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("name")
    @Expose
    private String productName;
    @SerializedName("price_unit")
    @Expose
    private String priceUnit;
    @SerializedName("thumbNail")
    @Expose
    private String thumbNail;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("price_tax")
    @Expose
    private String priceTax;
    @SerializedName("price_total")
    @Expose
    private String priceTotal;

    public String getQty() {
        return qty;
    }

    public String getProductName() {
        return productName;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getState() {
        return state;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPriceTax() {
        return priceTax;
    }

    public String getPriceTotal() {
        return priceTotal;
    }
}
