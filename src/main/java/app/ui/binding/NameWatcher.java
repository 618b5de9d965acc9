/*
 * Pushes edits from the name field back into the model: on each text change, the binding's current
 * AddressData gets the field's text as its name.
 */
package app.ui.binding;

import app.model.customer.address.AddressData;

class NameWatcher implements androidx.databinding.InverseBindingListener {

    final AddressFormBinding binding;

    NameWatcher(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String nameStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameEt);

        AddressData addressData = binding.mData;
        // this.mData != null
        boolean dataJavaLangObjectNull = (addressData) != (null);
        // With no AddressData bound, the typed name is kept only by the view.
        if (dataJavaLangObjectNull) {
            addressData.setName(nameStr);
        }
    }
}
