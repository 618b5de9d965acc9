/*
 * Pushes edits of the sign-in password field back into the SignInData that SignInBindingImpl
 * holds, so the model follows what the user types.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signin.data.SignInData;

/**
 * Inverse listener that copies the password field's text into the bound SignInData.
 */
class PasswordTextChangedListener implements InverseBindingListener {
    final SignInBindingImpl binding;

    PasswordTextChangedListener(SignInBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Takes the whole current text of the field, not just the part that changed.
        String text = TextViewBindingAdapter.getTextString(binding.passwordEt);
        SignInData data = binding.mData;
        // Edits made while no data object is bound are dropped.
        if (data != null) {
            data.setPassword(text);
        }
    }
}
