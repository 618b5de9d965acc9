/*
 * Holds the sign-up form for two-way data binding, like the sign-in form. The setters store the
 * typed text and notify their own property. isFormValidated fills every error text, turns the
 * error display on and refreshes all bindings at once. The seller flag is passed in rather than
 * stored, so one form checks both kinds of sign-up, and the shop URL is judged only when the flag
 * is true. The fields start empty and never hold null.
 */
package app.signup.data;

import android.content.Context;
import android.util.Patterns;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.metro.ecommerce3.R;

/**
 * The sign-up form: name, e-mail, password and its confirmation, and the shop URL of a seller,
 * with the error texts shown under each field once the form has been checked.
 */
public class ProfileData extends BaseObservable {

    private String name = "";
    private String email = "";
    private String password = "";
    private String confirmPassword = "";
    private String profileURL = "";
    private String nameError = "";
    private String emailError = "";
    private String passwordError = "";
    private String confirmPasswordError = "";
    private String profileURLError = "";
    private boolean displayError;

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
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email == null ? "" : email;
        // generated binding id of the "email" property
        notifyPropertyChanged(54);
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
    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword == null ? "" : confirmPassword;
        // generated binding id of the "confirmPassword" property
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getProfileURL() {
        return profileURL;
    }

    public void setProfileURL(String profileURL) {
        this.profileURL = profileURL == null ? "" : profileURL;
        // generated binding id of the "profileURL" property
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getNameError() {
        return nameError;
    }

    @Bindable
    public String getEmailError() {
        return emailError;
    }

    @Bindable
    public String getPasswordError() {
        return passwordError;
    }

    @Bindable
    public String getConfirmPasswordError() {
        return confirmPasswordError;
    }

    @Bindable
    public String getProfileURLError() {
        return profileURLError;
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    /**
     * Checks every field, sets the error texts and turns the error display on. The shop URL is
     * required only when the customer signs up as a seller. Returns true when nothing is wrong.
     */
    public boolean isFormValidated(Context context, boolean isSeller) {
        // A name made only of spaces is refused, just like an empty one.
        nameError = name.trim().isEmpty() ? context.getString(R.string.name_is_required) : "";
        if (email.trim().isEmpty()) {
            emailError = context.getString(R.string.email_is_required);
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            emailError = context.getString(R.string.enter_valid_email);
        } else {
            emailError = "";
        }
        // The password is checked untrimmed and by length only: "abc12" (5 characters) is too
        // short, while "abc123" (6) passes.
        if (password.isEmpty()) {
            passwordError = context.getString(R.string.password_is_required);
        } else if (password.length() < 6) {
            passwordError = context.getString(R.string.password_too_short);
        } else {
            passwordError = "";
        }
        // The match check runs even when the password has its own error. An empty password and an
        // empty confirmation match, so in that case only the password error shows.
        confirmPasswordError = confirmPassword.equals(password) ? "" : context.getString(R.string.passwords_do_not_match);
        // The URL is only checked for being non-blank, not for its form. For a non-seller, any
        // value, even one typed before switching, gives no error.
        profileURLError = isSeller && profileURL.trim().isEmpty() ? context.getString(R.string.profile_url_is_required) : "";
        displayError = true;
        // all properties: every field and its error is read again
        notifyChange();
        // Every error is computed before this line, so a single call shows all problems at once
        // rather than stopping at the first.
        return nameError.isEmpty() && emailError.isEmpty() && passwordError.isEmpty()
                && confirmPasswordError.isEmpty() && profileURLError.isEmpty();
    }
}
