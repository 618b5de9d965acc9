package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signup.data.ProfileData;

/**
 * Pushes the text of binding.passwordEt back into the bound ProfileData on every text change.
 */
class PasswordChangeListener implements InverseBindingListener {
    final SignUpBindingImpl binding;

    PasswordChangeListener(SignUpBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse binding for binding.passwordEt: copies the typed text back into data.password
        // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.passwordEt)
        String passwordEtandroidxDatabindingAdapterTextViewBindingsGetTextString = TextViewBindingAdapter.getTextString(binding.passwordEt);
        // localize variables for thread safety
        // data
        ProfileData data = binding.mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        // With no ProfileData bound, the typed password is dropped rather than kept anywhere, so
        // it is lost until the user types again.
        if (dataJavaLangObjectNull) {
            data.setPassword(passwordEtandroidxDatabindingAdapterTextViewBindingsGetTextString);
        }
    }
}
