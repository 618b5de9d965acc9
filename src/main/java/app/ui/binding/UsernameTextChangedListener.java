/*
 * On each text change, copies the username field's text into the binding's SignInData as its
 * username, skipping the write while no data is set.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.signin.data.SignInData;

class UsernameTextChangedListener implements InverseBindingListener {
  final SignInBindingImpl binding;

  UsernameTextChangedListener(SignInBindingImpl bindingObject) {
    binding = bindingObject;
  }

  @Override
  public void onChange() {
    String s = TextViewBindingAdapter.getTextString(binding.usernameEt);
    SignInData data = binding.mData;
    if (data != null) {
      data.setUsername(s);
    }
  }
}
