/*
 * Gson reads one summary row as two display strings, a title and a value, and keeps them as text
 * with no number parsing.
 */
package app.product.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One titled amount of a bag or order summary (subtotal, tax, discount, grand total).
 */
public class PriceLine {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
