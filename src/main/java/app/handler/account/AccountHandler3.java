package app.handler.account;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.metro.ecommerce3.R;

import app.model.account.AccountFormData;

/**
 * Clicks of the account-info screen (fragment_account_info): save, e-mail verification and the
 * GDPR data download and account deactivation.
 */
public class AccountHandler3 {

    private final Context mContext;
    private final AccountFormData mData;

    public AccountHandler3(Context context, AccountFormData data) {
        mContext = context;
        mData = data;
    }

    public void saveAccountInfo() {
        if (!mData.isFormValidated(mContext)) {
            return;
        }
        // TODO(issue 10): send mData.getName() and, when mData.isChangePassword(), the old and new
        // password to the server's save-account call through the connection class.
    }

    public void emailVerification() {
        // TODO(issue 10): ask the server's resend-verification-mail call for a new mail.
    }

    /**
     * Asks for confirmation, then deactivates the account: type is getTemorary() or getPermanent().
     */
    public void onClickDeactivate(String type) {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.deactivate_account)
                .setMessage(mData.getPermanent().equals(type) ? R.string.deactivate_permanently_message : R.string.deactivate_temporarily_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // TODO(issue 10): send type to the server's deactivate call, then sign out.
                })
                .show();
    }

    public void onClickDownload() {
        // TODO(issue 10): fetch the prepared GDPR data file from the server and open it.
    }

    public void onClickDownloadData() {
        // TODO(issue 10): fetch the customer's data from the server's GDPR download call.
    }

    public void onClickDownloadRequest() {
        // TODO(issue 10): ask the server's GDPR request call to prepare the customer's data.
    }
}
