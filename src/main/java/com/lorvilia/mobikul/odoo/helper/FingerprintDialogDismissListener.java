/*
 * Runs when the fingerprint prompt dialog closes, however it closes. If fingerprint login is not
 * allowed, it stops the helper's listening. If it is allowed, it copies the stored customer login
 * string into the fingerprint slot. Both paths then go to the home page using the handler and
 * login or sign-up data held by the creating click listener.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.content.DialogInterface;

import app.shop.mobile.core.helper.fingerprint.FingerprintHelper;

class FingerprintDialogDismissListener implements DialogInterface.OnDismissListener {
    final FingerprintLoginClickListener loginClickListener;
    final FingerprintHelper helper;

    FingerprintDialogDismissListener(FingerprintLoginClickListener loginClickListener, FingerprintHelper helper) {
        this.loginClickListener = loginClickListener;
        this.helper = helper;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(!AccessHelper.getIsAllowedFingerprintLogin(loginClickListener.context)) {
            helper.stopListening();
        }
        else {
            Context context = loginClickListener.context;
            AccessHelper.setCustomerLoginBase64StrForFingerprint(context, AccessHelper.getCustomerLoginBase64Str(context));
        }

        loginClickListener.handler.goToHomePage(loginClickListener.context, loginClickListener.loginResponse, loginClickListener.signInData, loginClickListener.signUpResponse, loginClickListener.signUpData);
    }
}
