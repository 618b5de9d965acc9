/*
 * Handles the two buttons of the OTP dialog for one mobile number: verify sends the typed code to
 * the server, and resend asks for a new code. Both calls go through ApiConnection and report back
 * through AccountObserver. The binding supplies the code field and the message text, and the
 * dialog closes only after a successful check.
 */
package app.otp;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.ui.binding.OtpDialogBinding;

/**
 * Clicks of the OTP dialog (otp_dialog): checks the code typed for a mobile number, or asks for a
 * new one.
 */
public class OtpHandler {

    private final Context mContext;
    private final String mMobileNumber;
    private final OtpDialogBinding mBinding;
    private final Dialog mDialog;

    public OtpHandler(Context context, String mobileNumber, OtpDialogBinding binding, Dialog dialog) {
        mContext = context;
        mMobileNumber = mobileNumber;
        mBinding = binding;
        mDialog = dialog;
    }

    public void onVerifyMobile() {
        // Treats null text as empty and trims spaces; an empty code shows the required-field error
        // on the field and sends nothing.
        String otp = mBinding.otp.getText() == null ? "" : mBinding.otp.getText().toString().trim();
        if (otp.isEmpty()) {
            mBinding.otp.setError(mContext.getString(R.string.otp_is_required));
            return;
        }
        ApiConnection.verifyOtp(mContext, mMobileNumber, otp).subscribe(new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig response) {
                mDialog.dismiss();
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void onResendClick() {
        // Clears the old code before asking for a new one; the server's reply text then replaces
        // the dialog message.
        mBinding.otp.setText("");
        ApiConnection.sendOtp(mContext, mMobileNumber).subscribe(new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig response) {
                mBinding.msg.setText(response.getMessage());
            }
        });
    }
}
