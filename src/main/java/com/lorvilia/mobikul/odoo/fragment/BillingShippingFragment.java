/*
 * On every resume, fetches the checkout addresses and logs the checkout start through the host
 * CheckoutActivity, with whether any address exists. It then builds a BillingShippingHandler over
 * the reply and this binding. With no address, only a warning dialog is shown, and closing it
 * calls handler.addNewAddress; the binding is left unset. Otherwise the data and handler are
 * bound, and the addresses are passed to showShippingAddresses in a reordered copy.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.List;

import app.handler.account.AccountObserver;
import app.handler.checkout.BillingShippingHandler;
import app.model.data.address.BillingShippingData;
import app.model.data.address.AddressModel;
import app.ui.binding.FragmentBillingShippingBinding;

/**
 * The billing and shipping address step of the checkout (fragment_billing_shipping). The
 * addresses are loaded each time the step shows, so an address added or edited in the address
 * form is there on return. The first address is the billing address: a customer without any
 * address is asked to add one before the step can be bound.
 */
public class BillingShippingFragment extends Fragment {

    private FragmentBillingShippingBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBillingShippingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireActivity is passed because mContext is later cast to CheckoutActivity, so this
        // fragment must be hosted by that activity.
        ApiConnection.getCheckoutAddresses(requireContext()).subscribe(new AccountObserver<BillingShippingData>(requireActivity()) {
            @Override
            protected void onSuccess(BillingShippingData data) {
                // A null list and an empty list both count as having no address.
                boolean hasAddress = data.getAddresses() != null && !data.getAddresses().isEmpty();
                ((CheckoutActivity) mContext).logInitiateCheckout(hasAddress);
                BillingShippingHandler handler = new BillingShippingHandler(mContext, data, mBinding);
                if (!hasAddress) {
                    DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.no_address), mContext.getString(R.string.add_address_to_continue), dialog -> {
                        dialog.dismiss();
                        handler.addNewAddress();
                    });
                    // Returning here leaves the data and handler unbound until a later resume
                    // finds an address.
                    return;
                }
                mBinding.setData(data);
                mBinding.setHandler(handler);
                // The store's default shipping address comes first, where AddressDialog puts the one picked.
                List<AddressModel> addresses = new ArrayList<>(data.getAddresses());
                // The loop walks the original list while moving entries in the copy, which avoids
                // changing the list being iterated. With [A, B, C] and B's id as the shipping id,
                // the copy becomes [B, A, C]. If no id matches, the order stays as received.
                for (AddressModel address : data.getAddresses()) {
                    if (address.getId().equals(data.getShippingAddressId())) {
                        addresses.remove(address);
                        addresses.add(0, address);
                    }
                }
                handler.showShippingAddresses(addresses);
            }
        });
    }
}
