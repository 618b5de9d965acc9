package app.handler.checkout;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.address.dialog.AddressDialog;
import app.model.data.address.AddressData2;
import app.model.data.address.AddressModel;
import app.ui.binding.FragmentBillingShippingBinding;

/**
 * Handler of the billing and shipping step (fragment_billing_shipping). The shipping address
 * spinner lists the customer's addresses; "edit shipping" picks the default one in AddressDialog.
 */
public class BillingShippingHandler implements AddressDialog.OnSaveListener {
    private final Context mContext;
    private final AddressData2 mData;
    private final FragmentBillingShippingBinding mBinding;

    public BillingShippingHandler(Context context, AddressData2 data, FragmentBillingShippingBinding binding) {
        mContext = context;
        mData = data;
        mBinding = binding;
    }

    public void editBillingAddress() {
        // TODO(issue 9): open the address form (fragment_new_address) for the billing address,
        // mData.getAddresses().get(0), with CheckoutCompleteFragment.AddressType.BILLING.
    }

    public void editShippingAddress() {
        if (mData.getAddresses() == null || mData.getAddresses().isEmpty()) {
            return;
        }
        AddressDialog.newInstance(mData.getAddresses(), this)
                .show(((FragmentActivity) mContext).getSupportFragmentManager(), AddressDialog.class.getSimpleName());
    }

    public void addNewAddress() {
        // TODO(issue 9): open the address form (fragment_new_address) with
        // CheckoutCompleteFragment.AddressType.NEW.
    }

    public void loadShippingOrPaymentMethods() {
        // TODO(issue 9): send the chosen shipping address (mBinding.shippingAddressSpinner
        // .getSelectedItemPosition() in the shown list) to the server and open the shipping method
        // step, or the payment step when the store does not ship.
    }

    /** The default shipping address picked in AddressDialog comes first: show it selected. */
    @Override
    public void onSave(List<AddressModel> addresses) {
        List<String> names = new ArrayList<>();
        for (AddressModel address : addresses) {
            names.add(address.getDisplayName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.shippingAddressSpinner.setAdapter(adapter);
        mBinding.shippingAddressSpinner.setSelection(0);
        // TODO(issue 9): store the new default shipping address on the server.
    }
}
