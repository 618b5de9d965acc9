/*
 * Address book as Gson parses it: the billing address as server text and the other addresses as
 * AddressModel entries. Both getters return the parsed field, so a missing key gives null, not an
 * empty list.
 */
package app.data.address;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.model.data.address.AddressModel;

/**
 * The address book: the billing address and the customer's other addresses.
 */
public class AddressBookData extends BaseObservable {

    @SerializedName("billingAddress")
    @Expose
    private String billingAddress;
    @SerializedName("addresses")
    @Expose
    private List<AddressModel> additionalAddress;

    public String getBillingAddress() {
        return billingAddress;
    }

    public List<AddressModel> getAdditionalAddress() {
        return additionalAddress;
    }
}
