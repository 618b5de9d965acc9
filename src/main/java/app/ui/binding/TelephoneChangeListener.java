/*
 * Copies the telephone field's current text into the bound address data's phone each time two-way
 * binding reports an edit, and drops the edit when no address data is bound.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.customer.address.AddressData;

class TelephoneChangeListener implements androidx.databinding.InverseBindingListener {
    final AddressFormBinding addressFormBinding;

    TelephoneChangeListener(AddressFormBinding addressFormBinding) {
        this.addressFormBinding = addressFormBinding;
    }

    @Override
    public void onChange() {
        String telephoneEtTextString = TextViewBindingAdapter.getTextString(addressFormBinding.telephoneEt);
        // Read at each change, so edits go to whatever address data the form holds at that moment.
        AddressData addressData = addressFormBinding.mData;
        boolean dataJavaLangObjectNull = (addressData) != null;
        if (dataJavaLangObjectNull) {
            addressData.setPhone(telephoneEtTextString);
        }
    }
}
