/*
 * Pushes edits of the sign-up confirm-password field back into the ProfileData that
 * SignUpBindingImpl holds, so the model follows the field.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signup.data.ProfileData;

/**
 * On each change, copies the confirm-password field text into the confirmPassword value of the
 * bound ProfileData.
 */
class SignUpConfirmPasswordWatcher implements InverseBindingListener {

    final SignUpBindingImpl binding;

    SignUpConfirmPasswordWatcher(SignUpBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Takes the whole current text of the field, not just the part that changed.
        String confirmPasswordText = TextViewBindingAdapter.getTextString(this.binding.confirmPasswordEt);

        ProfileData data = this.binding.mData;
        // Edits made before any data is bound are not recorded.
        if (data != null) {
            data.setConfirmPassword(confirmPasswordText);
        }
    }
}
