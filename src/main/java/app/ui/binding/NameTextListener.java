/*
 * Pushes edits of the account form's name field back into the AccountFormData that the
 * AccountBinding holds, so the model follows what the user types.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.account.AccountFormData;

/**
 * Inverse listener that copies the name field into the bound AccountFormData.
 */
class NameTextListener implements InverseBindingListener {
    final AccountBinding binding;

    NameTextListener(AccountBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Takes the whole current text of the field, not just the part that changed.
        String text = TextViewBindingAdapter.getTextString(binding.nameEt);
        AccountFormData data = binding.mData;
        // Edits made while no data object is bound are dropped.
        if (data != null) {
            data.setName(text);
        }
    }
}
