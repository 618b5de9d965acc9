/*
 * Turns dashboard clicks into navigation. Most methods call open, which starts
 * CustomerBaseActivity with a fragment class and a title. The two address editors also pass which
 * address to edit. changeShippingAddress instead loads the address book, lists the billing address
 * and any additional addresses in a dialog, and sends the chosen id as the new default shipping
 * address. When that save succeeds, it runs the callback given to the constructor.
 */
package app.ui.handler.account;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.fragment.AccountInfoFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.NewAddressFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderListFragment;
import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.List;

import app.data.address.AddressBookData;
import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.model.data.address.AddressModel;

/**
 * Clicks of the dashboard (fragment_dashboard). onShippingChanged reloads the dashboard once a
 * new default shipping address is chosen.
 */
public class AccountHandler {

    private final Context mContext;
    private final Runnable mOnShippingChanged;

    public AccountHandler(Context context, Runnable onShippingChanged) {
        mContext = context;
        mOnShippingChanged = onShippingChanged;
    }

    public void viewAllOrder() {
        open(OrderListFragment.class, R.string.all_orders, null);
    }

    public void editAccountInfo() {
        open(AccountInfoFragment.class, R.string.account_info, null);
    }

    public void viewAddressBook() {
        open(AddressBookFragment.class, R.string.address_book, null);
    }

    public void editBillingAddress() {
        // The BILLING and SHIPPING ids travel in the ADDRESS_ID extra to NewAddressFragment.
        open(NewAddressFragment.class, R.string.billing_address, NewAddressFragment.BILLING);
    }

    public void editShippingAddress() {
        open(NewAddressFragment.class, R.string.shipping_address, NewAddressFragment.SHIPPING);
    }

    /**
     * Offers the customer's addresses; the one picked becomes the default shipping address.
     */
    public void changeShippingAddress() {
        ApiConnection.getAddressBook(mContext).subscribe(new CustomObserver<AddressBookData>(mContext) {
            @Override
            public void onNext(AddressBookData data) {
                super.onNext(data);
                // ids and names are filled in step, so a dialog row index picks the matching id.
                final List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                // The billing address always comes first, under the BILLING id.
                ids.add(NewAddressFragment.BILLING);
                names.add(data.getBillingAddress());
                // With no additional addresses, the dialog lists the billing address alone.
                if (data.getAdditionalAddress() != null) {
                    for (AddressModel address : data.getAdditionalAddress()) {
                        ids.add(address.getId());
                        names.add(address.getDisplayName());
                    }
                }
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.shipping_address)
                        .setItems(names.toArray(new String[0]), (dialog, which) ->
                                ApiConnection.setDefaultShippingAddress(mContext, ids.get(which)).subscribe(new AccountObserver<AppConfig>(mContext) {
                                    @Override
                                    protected void onSuccess(AppConfig response) {
                                        // Runs only on success, so the dashboard reloads only
                                        // after the server has accepted the new default.
                                        mOnShippingChanged.run();
                                    }
                                }))
                        .show();
            }
        });
    }

    /**
     * addressId is null for screens that edit no address; the extra is still put, with a null
     * value.
     */
    private void open(Class<? extends Fragment> fragmentClass, int titleId, String addressId) {
        mContext.startActivity(CustomerBaseActivity.intent(mContext, fragmentClass, mContext.getString(titleId))
                .putExtra(NewAddressFragment.ADDRESS_ID, addressId));
    }
}
