/*
 * Pushes edits from the street field back into the model: on each text change, the binding's
 * current AddressData gets the field's text as its street.
 */
package app.ui.binding;

import app.model.customer.address.AddressData;

class StreetWatcher implements androidx.databinding.InverseBindingListener {

    final AddressFormBinding binding;

    StreetWatcher(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String streetStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.streetEt);

        AddressData addressData = binding.mData;
        // this.mData != null
        boolean dataJavaLangObjectNull = (addressData) != (null);
        // With no AddressData bound, the typed street is kept only by the view.
        if (dataJavaLangObjectNull) {
            addressData.setStreet(streetStr);
        }
    }
}
