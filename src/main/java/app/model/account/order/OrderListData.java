/*
 * Wraps the order list that Gson reads from the server; getOrders returns null when the answer has
 * no orders key.
 */
package app.model.account.order;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.ui.model.account.order.OrderData;

/**
 * The customer's orders, as the order list shows them.
 */
public class OrderListData extends BaseObservable {

    @SerializedName("orders")
    @Expose
    private List<OrderData> orders;

    public List<OrderData> getOrders() {
        return orders;
    }
}
