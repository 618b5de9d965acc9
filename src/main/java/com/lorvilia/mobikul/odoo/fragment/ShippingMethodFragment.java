/*
 * Lists the store's shipping methods as radio buttons in shippingMethodRg. Each button is tagged
 * with the method's id and labelled with its name and price. The ShippingHandler is given the same
 * binding before the request goes out, so it works on the group these buttons are added to.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;

import app.checkout.ShippingHandler;
import app.handler.account.AccountObserver;
import app.model.checkout.CheckoutMethod;
import app.model.checkout.CheckoutMethodsResponse;
import app.ui.binding.ShippingMethodBinding;

/**
 * The shipping method step of the checkout (fragment_shipping_method): one radio button per
 * shipping method of the store (tagged with its id) and the delivery date.
 */
public class ShippingMethodFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ShippingMethodBinding binding = ShippingMethodBinding.inflate(inflater, container, false);
        // Bound before the fetch, so the handler is on the layout even if the request fails.
        binding.setHandler(new ShippingHandler(requireActivity(), binding));
        ApiConnection.getShippingMethods(requireContext()).subscribe(new AccountObserver<CheckoutMethodsResponse>(requireActivity()) {
            @Override
            protected void onSuccess(CheckoutMethodsResponse reply) {
                // Empties the group first, so it holds exactly one button per method in the reply.
                binding.shippingMethodRg.removeAllViews();
                for (int i = 0; i < reply.getMethods().size(); i++) {
                    CheckoutMethod method = reply.getMethods().get(i);
                    RadioButton radioButton = new RadioButton(mContext);
                    // View ids run from 1 in list order; the first method gets id 1. The method's
                    // own id travels in the tag.
                    radioButton.setId(i + 1);
                    radioButton.setTag(method.getId());
                    // The label is the name followed by the price in brackets, e.g. "Express
                    // (5.0)", with the price printed as getPrice returns it.
                    radioButton.setText(method.getName() + " (" + method.getPrice() + ")");
                    binding.shippingMethodRg.addView(radioButton);
                }
            }
        });
        return binding.getRoot();
    }
}
