/*
 * Backs the account-info form through data binding. Each setter stores its field, turns null into
 * an empty string and notifies its property so the views refresh. isFormValidated fills in the
 * error texts and raises displayError, which makes the layout show them; until the first check the
 * errors stay hidden. The deactivation getters give the layout the two type strings to send.
 */
package app.model.account;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.metro.ecommerce3.R;

/**
 * The account-info form: the customer's name and, when the change-password switch is on, the
 * current, new and repeated password, with the error texts shown once the form has been checked.
 */
public class AccountFormData extends BaseObservable {

    private static final String TEMPORARY = "temporary";
    private static final String PERMANENT = "permanent";

    private String name;
    private String oldPassword = "";
    private String newPassword = "";
    private String confirmNewPassword = "";
    private boolean changePassword;
    private String nameError = "";
    private String oldPasswordError = "";
    private String newPasswordError = "";
    private String confirmNewPasswordError = "";
    private boolean displayError;

    public AccountFormData(String name) {
        // Null becomes empty here and in every setter, so isFormValidated can call trim and
        // isEmpty on the fields without a null check.
        this.name = name == null ? "" : name;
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
    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword == null ? "" : oldPassword;
        // generated binding id of the "oldPassword" property
        notifyPropertyChanged(22);
    }

    @Bindable
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword == null ? "" : newPassword;
        // generated binding id of the "newPassword" property
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getConfirmNewPassword() {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword) {
        this.confirmNewPassword = confirmNewPassword == null ? "" : confirmNewPassword;
        // generated binding id of the "confirmNewPassword" property
        notifyPropertyChanged(1);
    }

    @Bindable
    public boolean isChangePassword() {
        return changePassword;
    }

    /**
     * Turning the switch off does not clear the password fields; isFormValidated just skips them
     * while it is off.
     */
    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
        // generated binding id of the "changePassword" property
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getNameError() {
        return nameError;
    }

    @Bindable
    public String getOldPasswordError() {
        return oldPasswordError;
    }

    @Bindable
    public String getNewPasswordError() {
        return newPasswordError;
    }

    @Bindable
    public String getConfirmNewPasswordError() {
        return confirmNewPasswordError;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    /**
     * The deactivation type sent for "deactivate temporarily".
     */
    public String getTemporary() {
        return TEMPORARY;
    }

    /**
     * The deactivation type sent for "delete permanently".
     */
    public String getPermanent() {
        return PERMANENT;
    }

    /**
     * Checks the name and, when the password is to be changed, the three password fields; sets the
     * error texts and turns the error display on. Returns true when nothing is wrong.
     */
    public boolean isFormValidated(Context context) {
        // Only the name is trimmed: a name made of spaces still gets the required error, while the
        // passwords are checked as typed.
        nameError = name.trim().isEmpty() ? context.getString(R.string.name_is_required) : "";
        // All password errors are reset first, so turning off change password and checking again
        // clears the errors of an earlier check.
        oldPasswordError = "";
        newPasswordError = "";
        confirmNewPasswordError = "";
        if (changePassword) {
            if (oldPassword.isEmpty()) {
                oldPasswordError = context.getString(R.string.password_is_required);
            }
            if (newPassword.isEmpty()) {
                newPasswordError = context.getString(R.string.password_is_required);
            } else if (newPassword.length() < 6) {
                newPasswordError = context.getString(R.string.password_too_short);
            }
            // Compared even when the new password is empty; if both are empty, only the new field
            // gets its required error.
            if (!confirmNewPassword.equals(newPassword)) {
                confirmNewPasswordError = context.getString(R.string.passwords_do_not_match);
            }
        }
        displayError = true;
        // generated binding id of the "displayError" property; the bindings reread every error
        notifyPropertyChanged(28);
        // Example: name "Ann", switch on, old password empty, new "abc12", repeat "abc12". This
        // gives old required and new too short but no mismatch, so the result is false.
        return nameError.isEmpty() && oldPasswordError.isEmpty() && newPasswordError.isEmpty()
                && confirmNewPasswordError.isEmpty();
    }
}
