/*
 * Holds one shipping method or payment acquirer as Gson reads it; all three values, including the
 * price, are kept as strings.
 */
package app.model.checkout;

import com.google.gson.annotations.SerializedName;

/**
 * One shipping method or payment acquirer that the checkout offers; price is empty for an acquirer.
 */
public class CheckoutMethod {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
}
