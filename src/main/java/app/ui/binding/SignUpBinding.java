/*
 * Abstract binding for the sign-up form layout: it exposes the form's input fields, country
 * spinner, several layout sections, toolbar and sign-up text view, and holds profile data and an
 * auth handler as variables. All the static bind and inflate overloads resolve to the sign-up
 * layout, and those without a component argument pass DataBindingUtil's default component. A
 * concrete subclass implements the setters and fills the protected fields that the getters return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.metro.ecommerce3.R;

import app.auth.AuthHandler;
import app.signup.data.ProfileData;

public abstract class SignUpBinding extends ViewDataBinding {

    public final TextInputEditText confirmPasswordEt;
    public final ScrollView container;
    public final LinearLayout countryLayout;
    public final Spinner countrySpinner;
    public final TextInputEditText emailEt;
    public final LinearLayout marketplaceTncLayout;
    public final TextInputEditText nameEt;
    public final TextInputEditText passwordEt;
    public final TextInputEditText profileUrlEt;
    public final AppCompatTextView signUpNow;
    public final Toolbar toolbar;
    public final LinearLayout urlLayout;
    /**
     * Holds whatever setData last stored, possibly null; getData returns it unchanged.
     */
    protected ProfileData mData;
    /**
     * Holds the handler given to setHandler; getHandler returns it, and it stays null until that
     * call.
     */
    protected AuthHandler mHandler;

    /**
     * Each view is stored once into a final public field, so callers reach the same instances for
     * the binding's whole lifetime.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText confirmPasswordEt, ScrollView container, LinearLayout countryLayout, Spinner countrySpinner, TextInputEditText emailEt, LinearLayout marketplaceTncLayout, TextInputEditText nameEt, TextInputEditText passwordEt, TextInputEditText profileUrlEt, AppCompatTextView signUpNow, Toolbar toolbar, LinearLayout urlLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEt = confirmPasswordEt;
        this.container = container;
        this.countryLayout = countryLayout;
        this.countrySpinner = countrySpinner;
        this.emailEt = emailEt;
        this.marketplaceTncLayout = marketplaceTncLayout;
        this.nameEt = nameEt;
        this.passwordEt = passwordEt;
        this.profileUrlEt = profileUrlEt;
        this.signUpNow = signUpNow;
        this.toolbar = toolbar;
        this.urlLayout = urlLayout;
    }

    public static SignUpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpBinding bind(View view, Object comp) {
        // The cast requires a view inflated from the sign-up layout; the deprecated overloads take
        // an explicit binding component.
        return (SignUpBinding) ViewDataBinding.bind(comp, view, R.layout.fragment_sign_up);
    }

    @Deprecated
    public static SignUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object comp) {
        return (SignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, comp);
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignUpBinding inflate(LayoutInflater inflater, Object comp) {
        // Inflates unattached, with no parent view.
        return (SignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_up, null, false, comp);
    }

    /**
     * Implementations store the value in the protected mData field. That field is read by getData
     * and by field watchers such as SignUpConfirmPasswordWatcher.
     */
    public abstract void setData(ProfileData data);

    /**
     * getHandler returns mHandler, so an implementation must store the handler there for the
     * getter to see it.
     */
    public abstract void setHandler(AuthHandler handler);

    public ProfileData getData() {
        return this.mData;
    }

    public AuthHandler getHandler() {
        return this.mHandler;
    }
}
