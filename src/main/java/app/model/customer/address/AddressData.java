/*
 * Backs the address form through data binding. Setters store each field, turn null into an empty
 * string and notify its property so the views refresh. isFormValidated only checks that each field
 * has non-blank text, then raises displayError so the layout shows the errors. The id tells
 * whether the form edits an address or adds a new one.
 */
package app.model.customer.address;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.metro.ecommerce3.R;

/**
 * The address form: name, telephone, street, city and zip code, with the error texts shown under
 * each field once the form has been checked.
 */
public class AddressData extends BaseObservable {

    /**
     * Not bound to any view and not checked by isFormValidated; it stays null for a new address.
     */
    private String id;
    /**
     * Fields start empty rather than null, and the setters keep them that way, so the checks can
     * trim them without a null check.
     */
    private String name = "";
    private String phone = "";
    private String street = "";
    private String city = "";
    private String zip = "";
    private String nameError = "";
    private String phoneError = "";
    private String streetError = "";
    private String cityError = "";
    private String zipCodeError = "";
    private boolean displayError;

    /**
     * The address being edited; null for a new address.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
        // generated binding id of the "name" property
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
        // generated binding id of the "phone" property
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street == null ? "" : street;
        // generated binding id of the "street" property
        notifyPropertyChanged(48);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
        // generated binding id of the "city" property
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip == null ? "" : zip;
        // generated binding id of the "zip" property
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getNameError() {
        return nameError;
    }

    @Bindable
    public String getPhoneError() {
        return phoneError;
    }

    @Bindable
    public String getStreetError() {
        return streetError;
    }

    @Bindable
    public String getCityError() {
        return cityError;
    }

    @Bindable
    public String getZipCodeError() {
        return zipCodeError;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    /**
     * Checks that every field is filled in, sets the error texts and turns the error display on.
     * Returns true when nothing is missing.
     */
    public boolean isFormValidated(Context context) {
        // Each field is trimmed, so text made only of spaces counts as missing. No format is
        // checked, so a phone of "abc" passes.
        nameError = name.trim().isEmpty() ? context.getString(R.string.name_is_required) : "";
        phoneError = phone.trim().isEmpty() ? context.getString(R.string.phone_is_required) : "";
        streetError = street.trim().isEmpty() ? context.getString(R.string.street_is_required) : "";
        cityError = city.trim().isEmpty() ? context.getString(R.string.city_is_required) : "";
        zipCodeError = zip.trim().isEmpty() ? context.getString(R.string.zip_is_required) : "";
        // Raised on every check, even one that passes, and never lowered here, so the errors stay
        // visible after the first check.
        displayError = true;
        // generated binding id of the "displayError" property; the bindings reread every error
        notifyPropertyChanged(28);
        // Example: city " " and an empty zip, with the rest filled in, gives only the city and zip
        // errors and returns false.
        return nameError.isEmpty() && phoneError.isEmpty() && streetError.isEmpty() && cityError.isEmpty() && zipCodeError.isEmpty();
    }
}
