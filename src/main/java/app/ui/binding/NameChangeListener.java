package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signup.data.ProfileData;

/**
 * Pushes the text of binding.nameEt back into the bound ProfileData whenever the field's text
 * changes.
 */
class NameChangeListener implements InverseBindingListener {
    final SignUpBindingImpl binding;

    NameChangeListener(SignUpBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse binding for binding.nameEt: copies the typed text back into data.name
        // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameEt)
        String nameEtandroidxDatabindingAdapterTextViewBindingsGetTextString = TextViewBindingAdapter.getTextString(binding.nameEt);
        // localize variables for thread safety
        // data
        ProfileData data = binding.mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        // With no ProfileData bound, the typed name is dropped rather than kept anywhere, so it is
        // lost until the user types again.
        if (dataJavaLangObjectNull) {
            data.setName(nameEtandroidxDatabindingAdapterTextViewBindingsGetTextString);
        }
    }
}
