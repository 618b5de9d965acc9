/*
 * Shows an address form bound to a single AddressData that AddressHandler also holds, so the form
 * and the handler share one object. With an ADDRESS_ID argument, the address is fetched and its
 * fields are copied into that shared object. Without one, the form starts empty.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.metro.ecommerce3.R;

import app.handler.address.AddressHandler;
import app.model.customer.address.AddressData;
import app.ui.binding.AddressFormBinding;

/**
 * The address form (fragment_new_address): empty for a new address, or filled from the server
 * with the address whose id is the ADDRESS_ID argument (BILLING and SHIPPING name the customer's
 * billing and default shipping address).
 */
public class NewAddressFragment extends Fragment {

    public static final String ADDRESS_ID = "ADDRESS_ID";
    public static final String BILLING = "billing";
    public static final String SHIPPING = "shipping";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AddressFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_address, container, false);
        // The binding and the handler share this instance. Replacing it later would split them,
        // which is why the reply is copied into it field by field instead.
        AddressData data = new AddressData();
        binding.setData(data);
        binding.setHandler(new AddressHandler(requireContext(), data));
        // Null arguments and a missing key both mean a new, empty address, and no request is made.
        String addressId = getArguments() == null ? null : getArguments().getString(ADDRESS_ID);
        if (addressId != null) {
            ApiConnection.getAddress(requireContext(), addressId).subscribe(new CustomObserver<AddressData>(requireContext()) {
                @Override
                public void onNext(AddressData address) {
                    super.onNext(address);
                    // Only id, name, phone, street, city and zip are copied. Any other field keeps
                    // the value the empty object was created with. Copying the id makes the shared
                    // object refer to the fetched address.
                    data.setId(address.getId());
                    data.setName(address.getName());
                    data.setPhone(address.getPhone());
                    data.setStreet(address.getStreet());
                    data.setCity(address.getCity());
                    data.setZip(address.getZip());
                }
            });
        }
        return binding.getRoot();
    }
}
