package app.shop.mobile.core.helper.fingerprint;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

/**
 * Listens to the fingerprint sensor and tells the result in the given dialog. A recognised
 * finger turns fingerprint login on and closes the dialog.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private final Context mContext;
    private final SweetAlertDialog mDialog;
    private final Runnable mOnAuthenticated;
    private CancellationSignal mCancellationSignal;

    /**
     * The sensor is the one startAuth is given; onAuthenticated is run when a finger is
     * recognised and may be null.
     */
    public FingerprintHelper(FingerprintManager fingerprintManager, Context context, SweetAlertDialog dialog, Runnable onAuthenticated) {
        mContext = context;
        mDialog = dialog;
        mOnAuthenticated = onAuthenticated;
    }

    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Stopping the listening reports a cancel error; the dialog is closing then.
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED || mCancellationSignal == null) {
            return;
        }
        mDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        mDialog.setContentText(errString.toString());
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        mDialog.setContentText(helpString.toString());
    }

    @Override
    public void onAuthenticationFailed() {
        mDialog.setContentText(mContext.getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        mCancellationSignal = null;
        AccessHelper.setIsAllowedFingerprintLogin(mContext, true);
        mDialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
        mDialog.setContentText(mContext.getString(R.string.fingerprint_recognized));
        if (mOnAuthenticated != null) {
            mOnAuthenticated.run();
        }
        mDialog.dismissWithAnimation();
    }
}
