/*
 * Holds the AccountBinding it was built with and, on each onChange call, reads the toggle's
 * current checked state and passes it to the form data's setChangePassword.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.model.account.AccountFormData;

/**
 * Inverse listener that copies the change-password switch state into the bound AccountFormData.
 */
class ChangePasswordCheckedListener implements InverseBindingListener {
    final AccountBinding binding;

    ChangePasswordCheckedListener(AccountBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        boolean checked = binding.changePassword.isChecked();
        // binding.mData is read on each call, not captured at construction, so a data object bound
        // later receives later changes.
        AccountFormData data = binding.mData;
        // Changes made while no data object is bound are dropped.
        if (data != null) {
            data.setChangePassword(checked);
        }
    }
}
