/*
 * Listens to the fingerprint sensor and reports each result in one of two places. With a status
 * TextView, results go into that line of a plain dialog; without one, they change the text and
 * type of a SweetAlertDialog. startAuth begins listening with a fresh cancellation signal, and
 * stopListening or a success clears it. A cleared signal is how later error callbacks are
 * recognised as the end of a stopped listening. Success also turns fingerprint login on, runs the
 * optional callback and closes the dialog.
 */
package app.shop.mobile.core.helper.fingerprint;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

/**
 * Listens to the fingerprint sensor and tells the result in the given dialog (in its status line
 * when it has one). A recognised finger turns fingerprint login on and closes the dialog.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private final Context mContext;
    private final Dialog mDialog;
    private final TextView mStatus;
    private final Runnable mOnAuthenticated;
    /**
     * Null while not listening: startAuth sets it, and stopListening and a success clear it.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * The sensor is the one startAuth is given; onAuthenticated is run when a finger is
     * recognised and may be null.
     */
    public FingerprintHelper(FingerprintManager fingerprintManager, Context context, SweetAlertDialog dialog, Runnable onAuthenticated) {
        // The status is null here, which makes tell and onAuthenticationSucceeded treat the dialog
        // as a SweetAlertDialog.
        this(context, dialog, null, onAuthenticated);
    }

    /**
     * The dialog's status line tells the result (fragment_fingerprint_authentication_dialog).
     */
    public FingerprintHelper(Context context, Dialog dialog, TextView status, Runnable onAuthenticated) {
        mContext = context;
        mDialog = dialog;
        mStatus = status;
        mOnAuthenticated = onAuthenticated;
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // Without the permission no listening starts, so no result is ever told and the dialog
        // stays as it was.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // With a null handler, FingerprintManager delivers the callbacks on the main thread, where
        // the dialog's views can be changed.
        fingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            // Cleared so that the cancel error the system reports afterwards is ignored, and so a
            // second call does nothing.
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Stopping the listening reports a cancel error; the dialog is closing then.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED || mCancellationSignal == null) {
            return;
        }
        // Any other error, a lockout for example, is shown with the error type.
        tell(SweetAlertDialog.ERROR_TYPE, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help texts come while listening goes on, so the dialog keeps its current type.
        tell(-1, helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger was read but not matched; the sensor keeps listening for another try.
        tell(-1, mContext.getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cleared first, so an error callback arriving after success is ignored just like one
        // after stopListening.
        mCancellationSignal = null;
        // A recognised finger always turns the fingerprint login setting on, whichever flow opened
        // the dialog.
        AccessHelper.setIsAllowedFingerprintLogin(mContext, true);
        tell(SweetAlertDialog.SUCCESS_TYPE, mContext.getString(R.string.fingerprint_recognized));
        if (mOnAuthenticated != null) {
            // The callback runs before the dialog closes, so a sign-in request starts while the
            // success text is still shown.
            mOnAuthenticated.run();
        }
        // A null status means the SweetAlertDialog constructor was used, so that dialog closes
        // with its animation.
        if (mStatus == null) {
            ((SweetAlertDialog) mDialog).dismissWithAnimation();
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * Shows text in the status line, or else in the SweetAlertDialog turned to alertType (-1:
     * its type stays).
     */
    private void tell(int alertType, CharSequence text) {
        if (mStatus != null) {
            mStatus.setText(text);
            return;
        }
        // -1 keeps the dialog's current type, so help and failure texts leave an error or success
        // look as it is.
        if (alertType != -1) {
            ((SweetAlertDialog) mDialog).changeAlertType(alertType);
        }
        ((SweetAlertDialog) mDialog).setContentText(text.toString());
    }
}
