/*
 * Opens the address form in CustomerBaseActivity. The billing entry passes ADDRESS_ID set to
 * NewAddressFragment.BILLING, while a new address passes no ADDRESS_ID extra at all.
 */
package app.handler.address;

import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.fragment.NewAddressFragment;
import com.metro.ecommerce3.R;

/**
 * Clicks of the address book (fragment_address_book).
 */
public class AddressBookHandler {

    private final Context mContext;

    public AddressBookHandler(Context context) {
        mContext = context;
    }

    public void editBillingAddress() {
        mContext.startActivity(CustomerBaseActivity.intent(mContext, NewAddressFragment.class, mContext.getString(R.string.billing_address))
                .putExtra(NewAddressFragment.ADDRESS_ID, NewAddressFragment.BILLING));
    }

    public void addNewAddress() {
        mContext.startActivity(CustomerBaseActivity.intent(mContext, NewAddressFragment.class, mContext.getString(R.string.new_address)));
    }
}
