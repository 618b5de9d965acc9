/*
 * Handles the button that declines fingerprint login. It dismisses the alert, records in
 * AccessHelper that fingerprint login is not allowed, and sends the user to the home page through
 * the handler. It passes along whichever login or sign-up results it was built with.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

import app.signin.data.Login;
import app.signin.data.SignInData;
import app.signup.data.ProfileData;
import app.signup.data.SignUpResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FingerprintDisableClickListener implements SweetAlertDialog.OnSweetClickListener {
    final FingerprintLoginHandler handler;
    final Context context;
    final Login loginResponse;
    final SignInData signInData;
    final SignUpResponse signUpResponse;
    final ProfileData signUpData;

    FingerprintDisableClickListener(FingerprintLoginHandler handler, Context context, Login loginResponse, SignInData signInData, SignUpResponse signUpResponse, ProfileData signUpData) {
        this.handler = handler;
        this.context = context;
        this.loginResponse = loginResponse;
        this.signInData = signInData;
        this.signUpResponse = signUpResponse;
        this.signUpData = signUpData;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // The flag is stored before navigation, so it is already false when the home page is
        // reached.
        AccessHelper.setIsAllowedFingerprintLogin(context, false);
        handler.goToHomePage(context, loginResponse, signInData, signUpResponse, signUpData);
    }
}
