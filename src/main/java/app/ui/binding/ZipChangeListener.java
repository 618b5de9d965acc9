/*
 * Copies the zip field's current text into the bound address data's zip each time two-way binding
 * reports an edit, and ignores the edit when no address data is bound.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.customer.address.AddressData;

class ZipChangeListener implements androidx.databinding.InverseBindingListener {
    final AddressFormBinding addressFormBinding;

    ZipChangeListener(AddressFormBinding addressFormBinding) {
        this.addressFormBinding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String zipEtTextString = TextViewBindingAdapter.getTextString(addressFormBinding.zipEt);
        // Looked up at each change, so edits follow whatever address data is bound at that moment.
        AddressData addressData = addressFormBinding.mData;
        boolean dataJavaLangObjectNull = (addressData) != null;
        if (dataJavaLangObjectNull) {
            addressData.setZip(zipEtTextString);
        }
    }
}
