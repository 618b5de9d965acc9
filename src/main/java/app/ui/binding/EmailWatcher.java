/*
 * Pushes edits from the email field back into the model: on each text change, the binding's
 * current SignInForgetPasswordData gets the field's text as its username.
 */
package app.ui.binding;

import app.signin.data.SignInForgetPasswordData;

class EmailWatcher implements androidx.databinding.InverseBindingListener {

    final ForgotPasswordBindingImpl binding;

    EmailWatcher(ForgotPasswordBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String emailStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.userEmail);

        SignInForgetPasswordData signInData = binding.mData;
        // this.mData != null
        boolean dataJavaLangObjectNull = (signInData) != (null);
        // A change made while no data is bound stays only in the view.
        if (dataJavaLangObjectNull) {
            signInData.setUsername(emailStr);
        }
    }
}
