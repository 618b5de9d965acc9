/*
 * Holds one payment of an order as Gson parses it: reference, date and amount. The amount stays
 * the string the server formatted, so it is shown as is and never summed here; missing keys leave
 * getters returning null.
 */
package app.shop.mobile.core.model.data.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment transaction of an order.
 */
public class TransactionData {

    @SerializedName("reference")
    @Expose
    private String reference;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getReference() {
        return reference;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }
}
