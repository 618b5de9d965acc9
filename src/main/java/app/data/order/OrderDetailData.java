/*
 * Gson model of one order's detail: a name plus lists of cart items, transactions and delivery
 * orders, filled from the JSON keys name, items, transactions and delivery_orders. It extends
 * BaseObservable but never calls a notify method, so bound views keep the values they read when
 * bound.
 */
package app.data.order;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.shop.client.core.model.customer.order.CartItem;
import app.shop.mobile.core.model.data.order.DeliveryOrderData;
import app.shop.mobile.core.model.data.order.TransactionData;

/**
 * One order in detail: its product lines, payment transactions and delivery orders.
 */
public class OrderDetailData extends BaseObservable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("items")
    @Expose
    private List<CartItem> items;
    @SerializedName("transactions")
    @Expose
    private List<TransactionData> transactions;
    @SerializedName("delivery_orders")
    @Expose
    private List<DeliveryOrderData> deliveryOrders;

    public String getName() {
        return name;
    }

    /**
     * The getters return the lists themselves, so a caller that changes one changes this order's
     * data; a key missing from the JSON leaves its list null.
     */
    public List<CartItem> getItems() {
        return items;
    }

    public List<TransactionData> getTransactions() {
        return transactions;
    }

    public List<DeliveryOrderData> getDeliveryOrders() {
        return deliveryOrders;
    }
}
