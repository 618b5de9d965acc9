package app.handler.address;

import android.content.Context;

/**
 * Clicks of the address book (fragment_address_book).
 */
public class AddressBookHandler {

    private final Context mContext;

    public AddressBookHandler(Context context) {
        mContext = context;
    }

    public void editBillingAddress() {
        // TODO(issue 10): open the address form (fragment_new_address) on the billing address.
    }

    public void addNewAddress() {
        // TODO(issue 10): open an empty address form (fragment_new_address).
    }
}
