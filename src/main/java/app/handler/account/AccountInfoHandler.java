/*
 * Runs the account-info screen's actions through ApiConnection, using one Context and the
 * AccountFormData the form fills. Save, verification e-mail, data request and deactivation
 * subscribe an AccountObserver, which shows progress, handles a refused login and calls onSuccess
 * only for a successful reply. messageObserver is the shared observer that only shows the server's
 * message. The data download uses a plain CustomObserver on a raw JsonObject and checks success
 * itself.
 */
package app.handler.account;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.NavigationHelper;
import com.metro.ecommerce3.R;

import java.nio.charset.StandardCharsets;

import app.databinding.AppConfig;
import app.home.data.HomePageResponse;
import app.model.account.AccountFormData;

/**
 * Clicks of the account-info screen (fragment_account_info): save, e-mail verification and the
 * GDPR data download and account deactivation.
 */
public class AccountInfoHandler {

    private final Context mContext;
    private final AccountFormData mData;

    public AccountInfoHandler(Context context, AccountFormData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Saves the name and, with the switch on, the new password; the login string that later calls
     * send then holds the new password.
     */
    public void saveAccountInfo() {
        // An invalid form sends nothing.
        if (!mData.isFormValidated(mContext)) {
            return;
        }
        // Captured before the call, so onSuccess uses the switch state from the moment of saving,
        // not a later toggle.
        final boolean changePassword = mData.isChangePassword();
        // The name is trimmed before it is sent, and both password fields are passed whatever the
        // flag says.
        ApiConnection.saveAccountInfo(mContext, mData.getName().trim(), changePassword, mData.getOldPassword(), mData.getNewPassword())
                .subscribe(new AccountObserver<HomePageResponse>(mContext) {
                    @Override
                    protected void onSuccess(HomePageResponse response) {
                        // The new login is the customer's stored e-mail, a colon and the new
                        // password, Base64-encoded as UTF-8 with NO_WRAP so the result has no line
                        // breaks. Without a password change, updateSharedPref receives an empty
                        // string instead.
                        String login = changePassword ? Base64.encodeToString((AccessHelper.getCustomerEmail(mContext) + ":" + mData.getNewPassword()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) : "";
                        response.updateSharedPref(mContext, login);
                        Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void emailVerification() {
        ApiConnection.sendVerificationEmail(mContext).subscribe(messageObserver());
    }

    /**
     * Asks for confirmation, then deactivates the account: type is getTemporary() or getPermanent().
     * The customer is signed out and goes to the home screen.
     */
    public void onClickDeactivate(String type) {
        // The message depends only on whether type equals getPermanent(); any other value,
        // getTemporary() included, gets the temporary wording. The server is called only after OK.
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.deactivate_account)
                .setMessage(mData.getPermanent().equals(type) ? R.string.deactivate_permanently_message : R.string.deactivate_temporarily_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ApiConnection.deactivateAccount(mContext, type).subscribe(new AccountObserver<AppConfig>(mContext) {
                            @Override
                            protected void onSuccess(AppConfig response) {
                                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_LONG).show();
                                // Customer data is cleared only after the server confirms, so a
                                // refused deactivation leaves the customer signed in.
                                AccessHelper.clearCustomerData(mContext);
                                NavigationHelper.continueShopping(mContext);
                            }
                        }))
                .show();
    }

    /**
     * Goes straight to fetching the data, with no request step before it.
     */
    public void onClickDownload() {
        onClickDownloadData();
    }

    /**
     * Fetches the data that onClickDownloadRequest had the server prepare and hands it to the app
     * the customer picks.
     */
    public void onClickDownloadData() {
        // This is a CustomObserver, not an AccountObserver, because the reply is a raw JsonObject;
        // AccountObserver's progress dialog and access-denied prompt do not apply here.
        ApiConnection.downloadCustomerData(mContext).subscribe(new CustomObserver<JsonObject>(mContext) {
            @Override
            public void onNext(JsonObject reply) {
                super.onNext(reply);
                // The reply must carry a boolean success key, and also a message key when success
                // is false.
                if (!reply.get("success").getAsBoolean()) {
                    DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), reply.get("message").getAsString());
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/json");
                // The customer object is passed as JSON text through the share chooser, so the
                // chosen app receives the data as text, not as a file.
                intent.putExtra(Intent.EXTRA_TEXT, reply.get("customer").toString());
                mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.download_data)));
            }
        });
    }

    public void onClickDownloadRequest() {
        ApiConnection.requestCustomerData(mContext).subscribe(messageObserver());
    }

    /**
     * A fresh observer is built for each subscription. On success it only shows the server's
     * message, while refusals and denied access go through AccountObserver.
     */
    private AccountObserver<AppConfig> messageObserver() {
        return new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig response) {
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
    }
}
