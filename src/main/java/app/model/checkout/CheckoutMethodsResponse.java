/*
 * Adds the list of checkout methods to AppConfig's response fields.
 */
package app.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AppConfig;

/**
 * The shipping methods or payment acquirers of a checkout step, as the server sends them.
 */
public class CheckoutMethodsResponse extends AppConfig {

    @SerializedName("methods")
    private List<CheckoutMethod> methods;

    public List<CheckoutMethod> getMethods() {
        // Never returns null. A missing list gives a new empty list on each call, so items added
        // to that list are not kept.
        return methods != null ? methods : new ArrayList<>();
    }
}
