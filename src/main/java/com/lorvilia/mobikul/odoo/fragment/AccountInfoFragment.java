/*
 * The account info fragment builds one AccountFormData, prefilled with the stored customer name.
 * It gives that same instance to the layout and to AccountInfoHandler, so the handler works on the
 * values the form shows.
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

import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import app.handler.account.AccountInfoHandler;
import app.model.account.AccountFormData;
import app.ui.binding.AccountBinding;

/**
 * Account info and password (fragment_account_info).
 */
public class AccountInfoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AccountBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, container, false);
        AccountFormData data = new AccountFormData(AccessHelper.getCustomerName(requireContext()));
        binding.setData(data);
        binding.setHandler(new AccountInfoHandler(requireContext(), data));
        return binding.getRoot();
    }
}
