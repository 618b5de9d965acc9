package app.model.data.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.databinding.AppConfig;

/**
 * The customer's addresses for the billing and shipping step of the checkout. The first address
 * is the billing address.
 */
public class AddressData2 extends AppConfig {

    @SerializedName("addresses")
    private List<AddressModel> addresses;

    @SerializedName("canEditOrAddAddress")
    private boolean canEditOrAddAddress;

    public List<AddressModel> getAddresses() {
        return addresses;
    }

    public boolean isCanEditOrAddAddress() {
        return canEditOrAddAddress;
    }
}
