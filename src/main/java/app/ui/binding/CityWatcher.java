/*
 * Pushes edits from the city field back into the model: when the field's text changes, the
 * binding's current AddressData gets that text as its city.
 */
package app.ui.binding;

import app.model.customer.address.AddressData;

class CityWatcher implements androidx.databinding.InverseBindingListener {

    final AddressFormBinding binding;

    CityWatcher(AddressFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        java.lang.String CityStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.cityEt);

        AddressData addressData = binding.mData;
        // this.mData != null
        boolean dataJavaLangObjectNull = (addressData) != (null);
        // With no AddressData bound, the edit stays only in the view and is not recorded anywhere.
        if (dataJavaLangObjectNull) {
            addressData.setCity(CityStr);
        }
    }
}
