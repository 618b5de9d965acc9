/*
 * Base observer for calls whose reply extends AppConfig. It opens the default progress dialog on
 * subscribe. Each reply is checked for accessDenied before success, so a denied reply never
 * reaches onSuccess even when success is true; otherwise a success goes to the subclass and a
 * failure shows the server's message in an error dialog.
 */
package app.handler.account;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import app.databinding.AppConfig;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the account, bag and checkout calls: shows the progress dialog, and on the reply either the
 * access-denied prompt (clears the customer and opens sign-in), the server's message of a refusal,
 * or onSuccess.
 */
public abstract class AccountObserver<T extends AppConfig> extends CustomObserver<T> {

    protected final Context mContext;

    public AccountObserver(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(T response) {
        super.onNext(response);
        if (response.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                AccessHelper.clearCustomerData(mContext);
                Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                // CALLING_ACTIVITY carries the simple class name of the context, which names the
                // activity only when the context is one.
                intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                mContext.startActivity(intent);
            });
        } else if (response.isSuccess()) {
            onSuccess(response);
        } else {
            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), response.getMessage());
        }
    }

    /**
     * Called only for replies with success true and accessDenied false.
     */
    protected abstract void onSuccess(T response);
}
