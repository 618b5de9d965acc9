package app.ui.handler.account;

import android.content.Context;

/**
 * Clicks of the dashboard (fragment_dashboard).
 */
public class AccountHandler {

    private final Context mContext;

    public AccountHandler(Context context) {
        mContext = context;
    }

    public void viewAllOrder() {
        // TODO(issue 10): open the order list (fragment_order_list) in mContext.
    }

    public void editAccountInfo() {
        // TODO(issue 10): open the account-info screen (fragment_account_info) in mContext.
    }

    public void viewAddressBook() {
        // TODO(issue 10): open the address book (fragment_address_book) in mContext.
    }

    public void editBillingAddress() {
        // TODO(issue 10): open the address form (fragment_new_address) on the billing address.
    }

    public void editShippingAddress() {
        // TODO(issue 10): open the address form (fragment_new_address) on the shipping address.
    }

    public void changeShippingAddress() {
        // TODO(issue 10): offer the other addresses as the default shipping address.
    }
}
