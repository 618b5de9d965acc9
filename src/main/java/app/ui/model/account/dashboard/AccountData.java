/*
 * Gson model of the dashboard answer. It adds addresses and recent orders to the AppConfig fields,
 * and its getters only read.
 */
package app.ui.model.account.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.databinding.AppConfig;
import app.ui.model.account.order.OrderData;

/**
 * The dashboard of the signed-in customer: default addresses and recent orders.
 */
public class AccountData extends AppConfig {

    @SerializedName("billingAddress")
    @Expose
    private String billingAddress;
    @SerializedName("shippingAddress")
    @Expose
    private String shippingAddress;
    @SerializedName("recentOrders")
    @Expose
    private List<OrderData> recentOrders;

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public List<OrderData> getRecentOrders() {
        return recentOrders;
    }
}
