/*
 * Holds one address from the server as Gson reads it: an id that refers to the address and a
 * ready-made text to show, with no parsing done here.
 */
package app.model.data.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address of the customer, as the server formats it for display.
 */
public class AddressModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("displayName")
    @Expose
    private String displayName;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }
}
