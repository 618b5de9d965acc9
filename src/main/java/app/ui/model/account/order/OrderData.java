/*
 * Gson model of one order row, read-only after parsing, with all values kept as strings.
 */
package app.ui.model.account.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order in the customer's order list.
 */
public class OrderData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * JSON keys are snake_case while the fields are camelCase; the annotations map one to the
     * other. Date and amount are never parsed.
     */
    @SerializedName("create_date")
    @Expose
    private String createDate;
    @SerializedName("amount_total")
    @Expose
    private String amountTotal;
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getAmountTotal() {
        return amountTotal;
    }

    public String getStatus() {
        return status;
    }
}
