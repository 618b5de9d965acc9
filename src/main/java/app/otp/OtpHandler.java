package app.otp;

import android.content.Context;

import com.metro.ecommerce3.R;

import app.ui.binding.OtpDialogBinding;

/**
 * Clicks of the OTP dialog (otp_dialog): checks the code typed for a mobile number, or asks for a
 * new one.
 */
public class OtpHandler {

    private final Context mContext;
    private final String mMobileNumber;
    private final OtpDialogBinding mBinding;

    public OtpHandler(Context context, String mobileNumber, OtpDialogBinding binding) {
        mContext = context;
        mMobileNumber = mobileNumber;
        mBinding = binding;
    }

    public void onVerifyMobile() {
        String otp = mBinding.otp.getText() == null ? "" : mBinding.otp.getText().toString().trim();
        if (otp.isEmpty()) {
            mBinding.otp.setError(mContext.getString(R.string.otp_is_required));
            return;
        }
        // TODO(issue 8): send mMobileNumber and otp to the server's verify call through the
        // connection class; on success close the dialog, otherwise show the server's message.
    }

    public void onResendClick() {
        mBinding.otp.setText("");
        // TODO(issue 8): ask the server's send-code call for a new code for mMobileNumber.
    }
}
