/*
 * Holds one delivery of an order as Gson parses it: name, date and state, all kept as the strings
 * the server sent. A missing key leaves its getter returning null.
 */
package app.shop.mobile.core.model.data.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery order (picking) of an order.
 */
public class DeliveryOrderData {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("state")
    @Expose
    private String state;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getState() {
        return state;
    }
}
