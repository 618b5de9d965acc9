/*
 * Holds the sign-in form for two-way data binding. The setters store what is typed and notify
 * their own property, while the error texts stay empty until isFormValidated runs. That check
 * fills the errors and turns displayError on, so the fields show no complaint before the first
 * sign-in attempt.
 */
package app.signin.data;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.metro.ecommerce3.R;

/**
 * The sign-in form: the username (an e-mail address) and the password typed by the customer, and
 * the error texts shown under each field once the form has been checked.
 */
public class SignInData extends BaseObservable {

    /**
     * Fields start as "" and the setters turn null into "", so the trim and isEmpty calls below
     * never meet null.
     */
    private String username = "";
    private String password = "";
    private String usernameError = "";
    private String passwordError = "";
    private boolean displayError;

    @Bindable
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username == null ? "" : username;
        // generated binding id of the "username" property
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
        // generated binding id of the "password" property
        notifyPropertyChanged(9);
    }

    @Bindable
    public String getUsernameError() {
        return usernameError;
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    /**
     * Checks both fields, sets their error texts and turns the error display on. Returns true when
     * the username is an e-mail address and a password is given.
     */
    public boolean isFormValidated(Context context) {
        if (username.trim().isEmpty()) {
            usernameError = context.getString(R.string.email_is_required);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(username.trim()).matches()) {
            usernameError = context.getString(R.string.enter_valid_email);
        } else {
            usernameError = "";
        }
        // The password is not trimmed, so a password made only of spaces counts as given.
        passwordError = password.isEmpty() ? context.getString(R.string.password_is_required) : "";
        displayError = true;
        // generated binding id of the "displayError" property; the bindings reread both errors
        notifyPropertyChanged(28);
        // Both error texts are recomputed on every call, so a corrected field loses its error at
        // the next check.
        return usernameError.isEmpty() && passwordError.isEmpty();
    }
}
