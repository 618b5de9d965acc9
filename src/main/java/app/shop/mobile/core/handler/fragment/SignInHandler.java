package app.shop.mobile.core.handler.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import app.shop.client.core.handler.customer.ForgotPasswordHandler;
import app.signin.data.SignInData;
import app.signin.data.SignInForgetPasswordData;
import app.ui.binding.ForgotPasswordBinding;

/**
 * Clicks of the sign-in screen (fragment_login): sign in, forgot password and sign up.
 */
public class SignInHandler {

    private final Context mContext;
    private final SignInData mData;

    public SignInHandler(Context context, SignInData data) {
        mContext = context;
        mData = data;
    }

    public void signIn() {
        hideKeyboard();
        if (!mData.isFormValidated(mContext)) {
            return;
        }
        // TODO(issue 8): send mData.getUsername() / mData.getPassword() to the server's login call
        // through the connection class and subscribe a CustomerLoginObserver to its HomePageResponse.
    }

    /**
     * Opens the forgot-password dialog with the typed username filled in.
     */
    public void forgetPassword() {
        ForgotPasswordBinding binding = ForgotPasswordBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        SignInForgetPasswordData data = new SignInForgetPasswordData(mData.getUsername());
        binding.setData(data);
        binding.setHandler(new ForgotPasswordHandler(mContext, data, dialog));
        dialog.show();
    }

    public void signUp() {
        hideKeyboard();
        // TODO(issue 8): SignInSignUpActivity shows fragment_sign_up (SignUpBindingImpl with a
        // ProfileData and an AuthHandler) in place of this screen.
    }

    private void hideKeyboard() {
        View focus = mContext instanceof Activity ? ((Activity) mContext).getCurrentFocus() : null;
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
