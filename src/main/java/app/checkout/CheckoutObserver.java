package app.checkout;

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
 * Observer of a bag or checkout call: shows the progress dialog while it runs, sends a customer
 * whose login the server refused to the sign-in screen, shows the server's message when the call
 * was refused, and hands a successful reply to onSuccess.
 */
public abstract class CheckoutObserver<T extends AppConfig> extends CustomObserver<T> {
    protected final Context mContext;

    protected CheckoutObserver(Context context) {
        super(context);
        mContext = context;
    }

    protected abstract void onSuccess(T reply);

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(T reply) {
        super.onNext(reply);
        if (reply.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), dialog -> {
                dialog.dismiss();
                AccessHelper.clearCustomerData(mContext);
                Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                intent.putExtra("CALLING_ACTIVITY", mContext.getClass().getSimpleName());
                mContext.startActivity(intent);
            });
        } else if (reply.isSuccess()) {
            onSuccess(reply);
        } else {
            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), reply.getMessage());
        }
    }
}
