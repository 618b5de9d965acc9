package app.shop.client.core.handler.customer;

import android.app.Dialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import com.metro.ecommerce3.R;

import app.signin.data.SignInForgetPasswordData;

/**
 * Clicks of the forgot-password dialog (dialog_fragment_forgot_password).
 */
public class ForgotPasswordHandler {

    private final Context mContext;
    private final SignInForgetPasswordData mData;
    private final Dialog mDialog;

    public ForgotPasswordHandler(Context context, SignInForgetPasswordData data, Dialog dialog) {
        mContext = context;
        mData = data;
        mDialog = dialog;
    }

    /**
     * Asks for a password-reset mail for the e-mail address typed in the dialog.
     */
    public void forgetPassword() {
        String email = mData.getUsername().trim();
        if (email.isEmpty()) {
            Toast.makeText(mContext, R.string.email_is_required, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(mContext, R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return;
        }
        // TODO(issue 8): send email to the server's reset-password call through the connection
        // class; on success show its message and dismiss the dialog.
    }

    public void dismissDialog() {
        mDialog.dismiss();
    }
}
