package app.handler.address;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.metro.ecommerce3.R;

import app.model.data.address.AddressModel;

/**
 * Clicks of one address of the address book (item_additional_address).
 */
public class AddressHandler2 {

    private final Context mContext;
    private final AddressModel mData;

    public AddressHandler2(Context context, AddressModel data) {
        mContext = context;
        mData = data;
    }

    public void editAddress() {
        // TODO(issue 10): fetch address mData.getId() and open the address form (fragment_new_address) on it.
    }

    /**
     * Asks for confirmation, then deletes the address.
     */
    public void deleteAddress() {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.delete_address)
                .setMessage(mData.getDisplayName())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // TODO(issue 10): send mData.getId() to the server's delete-address call and reload the list.
                })
                .show();
    }
}
