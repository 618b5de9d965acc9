/*
 * Drives the billing and shipping step of checkout. The billing address is always the first entry
 * of the data's address list, and the shipping choice comes from the spinner, whose positions
 * match mShippingAddresses because showShippingAddresses fills both from the same list.
 * loadShippingOrPaymentMethods sends both ids and, once the server agrees, tells CheckoutActivity
 * to move on. onSave, called by AddressDialog, refills the spinner and stores the new default;
 * address edits go to the separate address form screen.
 */
package app.handler.checkout;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.fragment.NewAddressFragment;
import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.List;

import app.address.dialog.AddressDialog;
import app.address.dialog.AddressForm;
import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.model.data.address.BillingShippingData;
import app.model.data.address.AddressModel;
import app.ui.binding.FragmentBillingShippingBinding;

/**
 * Handler of the billing and shipping step (fragment_billing_shipping). The shipping address
 * spinner lists the customer's addresses; "edit shipping" picks the default one in AddressDialog.
 */
public class BillingShippingHandler implements AddressDialog.OnSaveListener {
    private final Context mContext;
    private final BillingShippingData mData;
    private final FragmentBillingShippingBinding mBinding;
    /** The addresses in the order the spinner shows them. */
    private List<AddressModel> mShippingAddresses = new ArrayList<>();

    public BillingShippingHandler(Context context, BillingShippingData data, FragmentBillingShippingBinding binding) {
        mContext = context;
        mData = data;
        mBinding = binding;
    }

    public void editBillingAddress() {
        // Expects at least one address; index 0 is taken as the billing address.
        openAddressForm(mData.getAddresses().get(0), AddressForm.AddressType.BILLING);
    }

    public void editShippingAddress() {
        // The dialog gets the current spinner list. The cast requires the context to be a
        // FragmentActivity so its fragment manager can host the dialog.
        AddressDialog.newInstance(mShippingAddresses, this)
                .show(((FragmentActivity) mContext).getSupportFragmentManager(), AddressDialog.class.getSimpleName());
    }

    public void addNewAddress() {
        // A null address means no ADDRESS_ID extra is sent.
        openAddressForm(null, AddressForm.AddressType.NEW);
    }

    /** Saves the billing address and the shipping address chosen in the spinner, then opens the next step. */
    public void loadShippingOrPaymentMethods() {
        // Requires a selected spinner item, whose position indexes mShippingAddresses directly.
        // Example: position 2 sends the id of the third address listed.
        AddressModel shipping = mShippingAddresses.get(mBinding.shippingAddressSpinner.getSelectedItemPosition());
        // The billing id is again the first address in mData, whatever the spinner shows.
        ApiConnection.setCheckoutAddresses(mContext, mData.getAddresses().get(0).getId(), shipping.getId()).subscribe(new AccountObserver<AppConfig>(mContext) {
            // The step moves on only after success; the cast requires the context to be a
            // CheckoutActivity.
            @Override
            protected void onSuccess(AppConfig reply) {
                ((CheckoutActivity) mContext).onAddressesSaved();
            }
        });
    }

    /** Lists the addresses in the shipping address spinner, the first one selected. */
    public void showShippingAddresses(List<AddressModel> addresses) {
        // Kept as a copy, so later changes to the caller's list cannot shift positions away from
        // the spinner's.
        mShippingAddresses = new ArrayList<>(addresses);
        List<String> names = new ArrayList<>();
        for (AddressModel address : addresses) {
            // Names are added in list order, so spinner position i always matches entry i of
            // mShippingAddresses.
            names.add(address.getDisplayName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.shippingAddressSpinner.setAdapter(adapter);
        // Every refill selects position 0, which is how onSave shows the new default as chosen.
        mBinding.shippingAddressSpinner.setSelection(0);
    }

    /** The default shipping address picked in AddressDialog comes first: show it selected and store it. */
    @Override
    public void onSave(List<AddressModel> addresses) {
        // The spinner is refilled before the server call, so it changes even if storing the
        // default then fails.
        showShippingAddresses(addresses);
        // Requires a non-empty list; its first entry is taken as the new default.
        ApiConnection.setDefaultShippingAddress(mContext, addresses.get(0).getId()).subscribe(new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig reply) {
                Toast.makeText(mContext, reply.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Opens the address form (fragment_new_address); the step reloads the addresses on return. */
    private void openAddressForm(AddressModel address, AddressForm.AddressType type) {
        // Only NEW gets the new-address title; BILLING and every other type get edit_address.
        String title = mContext.getString(type == AddressForm.AddressType.NEW ? R.string.new_address : R.string.edit_address);
        Intent intent = CustomerBaseActivity.intent(mContext, NewAddressFragment.class, title);
        // Only an existing address sends its id.
        if (address != null) {
            intent.putExtra(NewAddressFragment.ADDRESS_ID, address.getId());
        }
        mContext.startActivity(intent);
    }
}
