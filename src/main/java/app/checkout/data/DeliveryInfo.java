/*
 * Name and cost of the order's delivery method, kept as the server's strings; either is null when
 * its key is absent.
 */
package app.checkout.data;

import com.google.gson.annotations.SerializedName;

/**
 * The delivery method of the order under review and what it costs.
 */
public class DeliveryInfo {

    @SerializedName("name")
    private String name;

    @SerializedName("total")
    private String total;

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }
}
