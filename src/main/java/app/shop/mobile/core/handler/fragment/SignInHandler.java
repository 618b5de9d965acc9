/*
 * Drives the sign-in screen: the form sign-in, the fingerprint sign-in, the forgot-password dialog
 * and the switch to sign-up. Both sign-in paths end in the private signIn(String). It sends a
 * Base64 "email:password" string to the server and shows the progress dialog while waiting. On
 * success it keeps that string and offers fingerprint login. The fingerprint path instead reads a
 * login string kept through AccessHelper. The context must be a SignInSignUpActivity for the
 * sign-up switch.
 */
package app.shop.mobile.core.handler.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintLoginHandler;
import com.metro.ecommerce3.R;

import java.nio.charset.StandardCharsets;

import app.shop.client.core.handler.customer.ForgotPasswordHandler;
import app.shop.mobile.core.helper.fingerprint.FingerprintHelper;
import app.signin.data.SignInData;
import app.signin.data.SignInForgetPasswordData;
import app.signup.data.SignUpResponse;
import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.FragmentFingerprintAuthenticationDialogBinding;
import io.reactivex.disposables.Disposable;

/**
 * Clicks of the sign-in screen (fragment_login): sign in, forgot password and sign up; and the
 * sign-in with a fingerprint.
 */
public class SignInHandler {

    private final Context mContext;
    private final SignInData mData;

    public SignInHandler(Context context, SignInData data) {
        mContext = context;
        mData = data;
    }

    public void signIn() {
        // The keyboard is hidden first, so it does not cover the error texts or the progress
        // dialog.
        hideKeyboard();
        // The form check sets the field errors itself, so a failing form just stops here without a
        // request.
        if (!mData.isFormValidated(mContext)) {
            return;
        }
        // The login string (Base64 of "email:password") is kept only once the server accepts it.
        signIn(Base64.encodeToString((mData.getUsername().trim() + ":" + mData.getPassword()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
    }

    /**
     * With fingerprint login on and a login kept for it, the fingerprint dialog
     * (fragment_fingerprint_authentication_dialog): a recognised finger signs in with that login,
     * an unrecognised one is told, cancel leaves the form.
     */
    public void signInWithFingerprint() {
        // Fingerprint sign-in needs three things: the setting turned on, a kept login and a cipher
        // that initialises. Without any one of them, the tap does nothing and shows no message.
        final String login = AccessHelper.getCustomerLoginBase64StrForFingerprint(mContext);
        FingerprintLoginHandler fingerprintLoginHandler = new FingerprintLoginHandler();
        // cipherInit must succeed before the dialog is built, because its cipher is what the
        // sensor is asked to use through the CryptoObject.
        if (!AccessHelper.getIsAllowedFingerprintLogin(mContext) || login.isEmpty() || !fingerprintLoginHandler.cipherInit()) {
            return;
        }
        FragmentFingerprintAuthenticationDialogBinding binding = FragmentFingerprintAuthenticationDialogBinding.inflate(LayoutInflater.from(mContext));
        // Not cancelable, so back and outside taps do not close the dialog while the sensor is
        // still listening.
        Dialog dialog = new AlertDialog.Builder(mContext).setTitle(R.string.fingerprint_login).setView(binding.getRoot()).setCancelable(false).create();
        // The helper writes results into the dialog's status line and, when a finger is
        // recognised, runs signIn with the kept login string.
        FingerprintHelper helper = new FingerprintHelper(mContext, dialog, binding.fingerprintStatus, () -> signIn(login));
        binding.cancelButton.setOnClickListener(v -> {
            // Listening is stopped before the dismiss, so the sensor is not left waiting after the
            // dialog is gone.
            helper.stopListening();
            dialog.dismiss();
        });
        FingerprintManager fingerprintManager = mContext.getSystemService(FingerprintManager.class);
        // startAuth returns without listening when the fingerprint permission is missing, but the
        // dialog is still shown.
        helper.startAuth(fingerprintManager, new FingerprintManager.CryptoObject(fingerprintLoginHandler.cipher));
        dialog.show();
    }

    private void signIn(final String login) {
        ApiConnection.customerLogin(mContext, login).subscribe(new CustomObserver<SignUpResponse>(mContext) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The progress dialog appears as soon as the request is subscribed to, before any
                // reply arrives.
                DialogHelper.showDefaultProgressDialog(mContext);
            }

            @Override
            public void onNext(SignUpResponse response) {
                super.onNext(response);
                // A refused login keeps nothing, so the login string stored earlier stays as it
                // was.
                if (!response.isSuccess()) {
                    DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error_login_failure), response.getMessage());
                    return;
                }
                AccessHelper.setCustomerLoginBase64Str(mContext, login);
                // Fingerprint login is offered for the customer the server returned, with the form
                // data at hand.
                new FingerprintLoginHandler().offerFingerprintLogin(mContext, response.getLogin(), mData, null, null);
            }
        });
    }

    /**
     * Opens the forgot-password dialog with the typed username filled in.
     */
    public void forgetPassword() {
        // The reset is refused before any dialog is built when the app setting does not allow it.
        if (!AccessHelper.isAllowResetPassword(mContext)) {
            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.forgot_password), mContext.getString(R.string.reset_password_not_allowed));
            return;
        }
        ForgotPasswordBinding binding = ForgotPasswordBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        // The forgot-password form gets its own data object, started with the username typed so
        // far.
        SignInForgetPasswordData data = new SignInForgetPasswordData(mData.getUsername());
        binding.setData(data);
        // The handler gets the same data and dialog, so it reads what is typed there and can close
        // the dialog.
        binding.setHandler(new ForgotPasswordHandler(mContext, data, dialog));
        dialog.show();
    }

    /**
     * The context must be the SignInSignUpActivity, which swaps in the sign-up form.
     */
    public void signUp() {
        hideKeyboard();
        ((SignInSignUpActivity) mContext).showSignUp();
    }

    private void hideKeyboard() {
        // Only an Activity has a focused view; with another context, or with nothing focused, the
        // keyboard is left alone.
        View focus = mContext instanceof Activity ? ((Activity) mContext).getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
