/*
 * Handles the button that accepts fingerprint login. If the handler reports the needed
 * permissions, it generates a key and builds a non-cancelable prompt dialog. That dialog is wired
 * to a FingerprintHelper and a FingerprintDialogDismissListener. Once the handler's cipher
 * initialises, it starts authentication with that cipher and shows the prompt. If the permission
 * check or the cipher setup fails, fingerprint login is marked disallowed and the user goes
 * straight to the home page. The package-private fields are read back by the dismiss listener.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import app.shop.mobile.core.helper.fingerprint.FingerprintHelper;
import app.signin.data.Login;
import app.signin.data.SignInData;
import app.signup.data.ProfileData;
import app.signup.data.SignUpResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.metro.ecommerce3.R;

import io.github.muddz.styleabletoast.StyleableToast;

class FingerprintLoginClickListener implements SweetAlertDialog.OnSweetClickListener {
    final FingerprintLoginHandler handler;
    final Context context;
    final FingerprintManager fingerprintManager;
    final Login loginResponse;
    final SignInData signInData;
    final SignUpResponse signUpResponse;
    final ProfileData signUpData;

    FingerprintLoginClickListener(FingerprintLoginHandler handler, Context context, FingerprintManager fingerprintManager, Login loginResponse, SignInData signInData, SignUpResponse signUpResponse, ProfileData signUpData) {
        this.handler = handler;
        this.context = context;
        this.fingerprintManager = fingerprintManager;
        this.loginResponse = loginResponse;
        this.signInData = signInData;
        this.signUpResponse = signUpResponse;
        this.signUpData = signUpData;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();

        if(handler.checkFingerprintLoginPermissions(context)) {

            handler.generateKey();

            SweetAlertDialog dialog = new SweetAlertDialog(context);
            dialog.setContentText(context.getString(R.string.place_your_finger_on_sensor));
            dialog.setTitleText(context.getString(R.string.fingerprint_authentication));
            dialog.setConfirmText(context.getString(R.string.cancel));
            // The only visible button carries the cancel label, because the separate cancel button
            // is hidden here.
            dialog.showCancelButton(false);

            FingerprintHelper helper = new FingerprintHelper(fingerprintManager, context, dialog, null);

            // The listener gets this object so it can read the context, handler and login data
            // after the prompt closes, and gets the helper so it can stop listening.
            dialog.setOnDismissListener(new FingerprintDialogDismissListener(this, helper));

            // Back presses do not close the prompt.
            dialog.setCancelable(false);

            if (handler.cipherInit()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(handler.cipher);
                // Authentication is started before the dialog is shown, and only when cipherInit
                // succeeded, so handler.cipher is ready to wrap.
                helper.startAuth(fingerprintManager, cryptoObject);

                dialog.show();
            } else {
                StyleableToast.makeText(context, context.getString(R.string.fingerprint_error), Toast.LENGTH_SHORT, R.style.GenericStyleableToast).show();
                AccessHelper.setIsAllowedFingerprintLogin(context, false);
                handler.goToHomePage(context, loginResponse, signInData, signUpResponse, signUpData);
            }
        }
        else {
            AccessHelper.setIsAllowedFingerprintLogin(context, false);
            handler.goToHomePage(context, loginResponse, signInData, signUpResponse, signUpData);
        }
    }
}
