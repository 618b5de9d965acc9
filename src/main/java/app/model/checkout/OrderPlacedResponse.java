/*
 * Holds the server's answer to placing an order on top of AppConfig's fields: the order's name,
 * its amount and the currency code.
 */
package app.model.checkout;

import com.google.gson.annotations.SerializedName;

import app.databinding.AppConfig;

/**
 * The server's answer to placing the order: the new order's name and what it costs.
 */
public class OrderPlacedResponse extends AppConfig {

    @SerializedName("orderName")
    private String orderName;

    /**
     * A double that Gson leaves at 0 when the answer has no amount.
     */
    @SerializedName("amount")
    private double amount;

    @SerializedName("currencyCode")
    private String currencyCode;

    public String getOrderName() {
        return orderName;
    }

    public double getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
