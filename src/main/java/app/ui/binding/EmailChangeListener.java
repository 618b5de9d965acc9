package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signup.data.ProfileData;

/**
 * Pushes the text of binding.emailEt back into the bound ProfileData whenever the field's text
 * changes.
 */
class EmailChangeListener implements InverseBindingListener {
    final SignUpBindingImpl binding;

    EmailChangeListener(SignUpBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse binding for binding.emailEt: copies the typed text back into data.email
        // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.emailEt)
        String emailEtandroidxDatabindingAdapterTextViewBindingsGetTextString = TextViewBindingAdapter.getTextString(binding.emailEt);
        // localize variables for thread safety
        // data
        ProfileData data = binding.mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        // With no ProfileData bound, the typed email is dropped rather than kept anywhere, so it
        // is lost until the user types again.
        if (dataJavaLangObjectNull) {
            data.setEmail(emailEtandroidxDatabindingAdapterTextViewBindingsGetTextString);
        }
    }
}
