package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.lorvilia.mobikul.odoo.helper.NavigationHelper;
import com.metro.ecommerce3.R;

import app.auth.AuthHandler;
import app.shop.mobile.core.handler.activity.ActivityHandler;
import app.shop.mobile.core.handler.fragment.SignInHandler;
import app.signin.data.SignInData;
import app.signup.data.ProfileData;
import app.ui.binding.ActivitySignInSignUpBinding;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.SignUpBindingImpl;

/**
 * Sign-in and sign-up (activity_sign_in_sign_up), opened with the "CALLING_ACTIVITY" extra: the
 * simple name of the screen that sent the customer here, which Back returns to. Opened without
 * it, Back goes to the home screen. The container shows the sign-in form (fragment_login), over
 * it the fingerprint dialog when fingerprint login is on, or the sign-up form (fragment_sign_up).
 */
public class SignInSignUpActivity extends MainActivity {

    private ActivitySignInSignUpBinding mBinding;
    private String mCallingActivity;
    private boolean mShowingSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_sign_up);
        mCallingActivity = getIntent().getStringExtra("CALLING_ACTIVITY");
        showSignIn();
    }

    public void showSignIn() {
        SignInBindingImpl binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_login, mBinding.container, false);
        SignInData data = new SignInData();
        binding.setData(data);
        SignInHandler handler = new SignInHandler(this, data);
        binding.setHandler(handler);
        binding.setActivityHandler(new ActivityHandler(this));
        show(binding.getRoot(), binding.toolbar, R.string.login);
        mShowingSignUp = false;
        handler.signInWithFingerprint();
    }

    public void showSignUp() {
        SignUpBindingImpl binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_sign_up, mBinding.container, false);
        ProfileData data = new ProfileData();
        binding.setData(data);
        binding.setHandler(new AuthHandler(this, data, binding));
        show(binding.getRoot(), binding.toolbar, R.string.create_account);
        mShowingSignUp = true;
    }

    private void show(View form, Toolbar toolbar, int titleId) {
        mBinding.container.removeAllViews();
        mBinding.container.addView(form);
        toolbar.setTitle(titleId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed() {
        if (mShowingSignUp) {
            showSignIn();
        } else if (mCallingActivity == null) {
            NavigationHelper.continueShopping(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
