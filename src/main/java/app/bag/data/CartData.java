/*
 * Reply of the bag calls, filled by Gson. Its lines feed the item_bag rows, and its subtotal, tax,
 * grand total and discounts feed the summary.
 */
package app.bag.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppConfig;
import app.product.data.PriceLine;

/**
 * The bag (cart) as the server sends it: its lines and the price lines of the summary.
 */
public class CartData extends AppConfig {

    @SerializedName("cartId")
    private String cartId;

    @SerializedName("items")
    private List<BagData> items;

    @SerializedName("subtotal")
    private PriceLine subtotal;

    @SerializedName("tax")
    private PriceLine tax;

    @SerializedName("grandtotal")
    private PriceLine grandTotal;

    @SerializedName("discounts")
    private List<PriceLine> discount;

    public String getCartId() {
        return cartId;
    }

    public List<BagData> getItems() {
        // A missing items key becomes an empty list that is kept, so callers never get null and
        // later calls return the same list. The other getters return null when their key is
        // absent.
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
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
}
