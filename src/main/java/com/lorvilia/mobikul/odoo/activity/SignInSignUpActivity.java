package com.lorvilia.mobikul.odoo.activity;

/**
 * Sign-in and sign-up (activity_sign_in_sign_up), opened with the "CALLING_ACTIVITY" extra.
 */
public class SignInSignUpActivity extends MainActivity {
    // TODO(issue 8): the sign-in and sign-up screens.
}
