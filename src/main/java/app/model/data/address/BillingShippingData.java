/*
 * Gson reads the checkout's address data into this class: the address list, whether the customer
 * may edit or add addresses, and the id of the shipping address. As an AppConfig it also carries
 * the success flag and message that AppConfig replies have.
 */
package app.model.data.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.databinding.AppConfig;

/**
 * The customer's addresses for the billing and shipping step of the checkout. The first address
 * is the billing address.
 */
public class BillingShippingData extends AppConfig {

    /**
     * Gson leaves this null when the key is absent, so check it before reading the first (billing)
     * entry.
     */
    @SerializedName("addresses")
    private List<AddressModel> addresses;

    @SerializedName("canEditOrAddAddress")
    private boolean canEditOrAddAddress;

    @SerializedName("shippingAddressId")
    private String shippingAddressId;

    public List<AddressModel> getAddresses() {
        return addresses;
    }

    public boolean isCanEditOrAddAddress() {
        return canEditOrAddAddress;
    }

    /** The customer's default shipping address; null when none is chosen (the billing address ships). */
    public String getShippingAddressId() {
        return shippingAddressId;
    }
}
