/*
 * Handles the forgot-password dialog: checks the e-mail address typed into the shared form data,
 * asks the server for a reset mail and shows the reply. The dialog closes only on a successful
 * reply. On a failed reply it stays open behind the error dialog, so the address can be corrected
 * and sent again.
 */
package app.shop.client.core.handler.customer;

import android.app.Dialog;
import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import app.databinding.AppConfig;

import app.signin.data.SignInForgetPasswordData;
import cn.pedant.SweetAlert.SweetAlertDialog;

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
        // The username field holds the e-mail address; only the surrounding spaces are cut before
        // it is checked and sent.
        String email = mData.getUsername().trim();
        // Empty and malformed addresses get different messages, and neither reaches the server.
        if (email.isEmpty()) {
            Toast.makeText(mContext, R.string.email_is_required, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(mContext, R.string.enter_valid_email, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiConnection.forgotPassword(mContext, email).subscribe(new CustomObserver<AppConfig>(mContext) {
            @Override
            public void onNext(AppConfig response) {
                super.onNext(response);
                // The server's message is shown either way, as the success text or as the error
                // text.
                if (response.isSuccess()) {
                    mDialog.dismiss();
                    new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(mContext.getString(R.string.forgot_password))
                            .setContentText(response.getMessage())
                            .show();
                } else {
                    DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.forgot_password), response.getMessage());
                }
            }
        });
    }

    /**
     * The dialog's close action; no request is made.
     */
    public void dismissDialog() {
        mDialog.dismiss();
    }
}
