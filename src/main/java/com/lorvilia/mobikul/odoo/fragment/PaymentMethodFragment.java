/*
 * Lists the payment acquirers from the server as radio buttons in paymentMethodRg, each tagged
 * with the acquirer's id. Continue reads the tag of the checked button and sends it with
 * setPaymentAcquirer. It logs the add-payment-info event whatever the outcome, and on success it
 * calls onPaymentSaved on the host CheckoutActivity. With nothing checked, an error dialog is
 * shown and no request is made.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.model.checkout.CheckoutMethod;
import app.model.checkout.CheckoutMethodsResponse;
import app.ui.binding.FragmentPaymentMethodBinding;

/**
 * The payment method step of the checkout (fragment_payment_method): one radio button per payment
 * acquirer (tagged with its id). Continue records the choice on the server; no payment is taken.
 */
public class PaymentMethodFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPaymentMethodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_method, container, false);
        ApiConnection.getPaymentAcquirers(requireContext()).subscribe(new AccountObserver<CheckoutMethodsResponse>(requireActivity()) {
            @Override
            protected void onSuccess(CheckoutMethodsResponse reply) {
                // Empties the group first, so it holds exactly one button per method in the reply.
                binding.paymentMethodRg.removeAllViews();
                for (int i = 0; i < reply.getMethods().size(); i++) {
                    CheckoutMethod method = reply.getMethods().get(i);
                    RadioButton radioButton = new RadioButton(mContext);
                    // View ids run from 1 in list order; the third method, for example, gets id 3.
                    // The click handler finds the button by this id and reads the tag set on the
                    // next line.
                    radioButton.setId(i + 1);
                    radioButton.setTag(method.getId());
                    radioButton.setText(method.getName());
                    binding.paymentMethodRg.addView(radioButton);
                }
            }
        });
        binding.continueButton.setOnClickListener(v -> {
            int checkedId = binding.paymentMethodRg.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns View.NO_ID when no button is checked, which is
            // always the case before any reply has added buttons.
            if (checkedId == View.NO_ID) {
                DialogHelper.showDefaultErrorDialog(requireContext(), getString(R.string.error), getString(R.string.error_select_payment_method));
                return;
            }
            // The tag comes back as the id stored on each button above, cast to String.
            String acquirerId = (String) binding.paymentMethodRg.findViewById(checkedId).getTag();
            ApiConnection.setPaymentAcquirer(requireContext(), acquirerId).subscribe(new AccountObserver<AppConfig>(requireActivity()) {
                @Override
                public void onNext(AppConfig reply) {
                    // Logged before super.onNext runs, so the event records both success and
                    // failure replies.
                    AppEventLoggerHelper.logAddPaymentInfoEvent(mContext, reply.isSuccess());
                    super.onNext(reply);
                }

                @Override
                protected void onSuccess(AppConfig reply) {
                    ((CheckoutActivity) mContext).onPaymentSaved();
                }
            });
        });
        return binding.getRoot();
    }
}
