/*
 * Copies the current text of the SignUpBindingImpl's profileUrlEt into its bound ProfileData
 * whenever the text adapter reports a change.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signup.data.ProfileData;

class ProfileUrlAttrChanged implements InverseBindingListener {
    final SignUpBindingImpl signUpBinding;

    ProfileUrlAttrChanged(SignUpBindingImpl signUpBindingImpl) {
        this.signUpBinding = signUpBindingImpl;
    }

    @Override
    public void onChange() {
        String profileUrlText = TextViewBindingAdapter.getTextString(this.signUpBinding.profileUrlEt);
        ProfileData profileData = this.signUpBinding.mData;
        // With no data bound, the edited text is dropped.
        if (profileData != null) {
            profileData.setProfileURL(profileUrlText);
        }
    }
}
