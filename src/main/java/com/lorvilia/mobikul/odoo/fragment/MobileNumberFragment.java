/*
 * Takes a mobile number and asks the server to send a one-time code to it. When the request
 * succeeds, a dialog opens in which an OtpHandler takes over with the number, the dialog's binding
 * and the dialog itself. An empty entry is stopped before any request, with an error shown on the
 * input layout.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.otp.OtpHandler;
import app.ui.binding.FragmentMobileNumberBinding;
import app.ui.binding.OtpVerifyBinding;

/**
 * The mobile number (fragment_mobile_number): the server sends a code to it, which the OTP dialog
 * (otp_dialog) checks.
 */
public class MobileNumberFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMobileNumberBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_number, container, false);
        binding.sendOtpButton.setOnClickListener(v -> {
            // A null text counts as empty, and trimming also turns an entry of only spaces into an
            // empty one.
            String mobile = binding.mobileNumberEt.getText() == null ? "" : binding.mobileNumberEt.getText().toString().trim();
            if (mobile.isEmpty()) {
                binding.mobileNumberLayout.setError(getString(R.string.mobile_number_is_required));
                return;
            }
            // Clears any message left by an earlier empty attempt before the request goes out.
            binding.mobileNumberLayout.setError(null);
            ApiConnection.sendOtp(requireContext(), mobile).subscribe(new AccountObserver<AppConfig>(requireContext()) {
                @Override
                protected void onSuccess(AppConfig response) {
                    // Inflated with no parent because the AlertDialog supplies its own container.
                    // mContext is the observer's context.
                    OtpVerifyBinding otpBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.otp_dialog, null, false);
                    Dialog dialog = new AlertDialog.Builder(mContext).setView(otpBinding.getRoot()).create();
                    otpBinding.title.setText(R.string.verify_mobile_number);
                    // The dialog body is the message from the server's reply, not a fixed string.
                    otpBinding.msg.setText(response.getMessage());
                    // The number passed on is the same trimmed string that was sent to the server.
                    otpBinding.setHandler(new OtpHandler(mContext, mobile, otpBinding, dialog));
                    dialog.show();
                }
            });
        });
        return binding.getRoot();
    }
}
