/*
 * Typed handle on the inflated sign-in layout: it keeps the form's views, fixed at construction,
 * and the three bindable variables whose setters a subclass implements. Every static inflate and
 * bind method ends in the ViewDataBinding helpers with the fragment_login layout id, and the short
 * forms pass the default binding component. The variables sit in protected fields, so the inverse
 * listeners of this package, such as PasswordTextChangedListener, can read the bound SignInData
 * whenever a field changes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;

import app.shop.mobile.core.handler.activity.ActivityHandler;
import app.shop.mobile.core.handler.fragment.SignInHandler;
import app.signin.data.SignInData;

/**
 * Abstract base for fragment_login: the sign-in form views, and the activity handler, SignInData and
 * SignInHandler variables that SignInBindingImpl sets.
 */
public abstract class SignInBinding extends ViewDataBinding {

    @NonNull
    public final ScrollView container;

    @NonNull
    public final AppCompatButton login;

    @NonNull
    public final TextInputEditText passwordEt;

    @NonNull
    public final AppCompatTextView signUpNow;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextInputEditText usernameEt;

    /**
     * Null until setActivityHandler runs, and the getter returns the field as it is.
     */
    @Bindable
    protected ActivityHandler mActivityHandler;
    /**
     * Read directly by PasswordTextChangedListener. While it is null, password edits are not
     * copied anywhere.
     */
    @Bindable
    protected SignInData mData;
    @Bindable
    protected SignInHandler mHandler;

    /**
     * Receives the views already found in the layout. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView container, AppCompatButton login, TextInputEditText passwordEt, AppCompatTextView signUpNow, Toolbar toolbar, TextInputEditText usernameEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.login = login;
        this.passwordEt = passwordEt;
        this.signUpNow = signUpNow;
        this.toolbar = toolbar;
        this.usernameEt = usernameEt;
    }

    public abstract void setActivityHandler(@Nullable ActivityHandler ActivityHandler);

    @Nullable
    public ActivityHandler getActivityHandler() {
        return mActivityHandler;
    }

    public abstract void setData(@Nullable SignInData Data);

    @Nullable
    public SignInData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable SignInHandler Handler);

    @Nullable
    public SignInHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates fragment_login with the default component. root is the parent only when
     * attachToRoot is true; otherwise it supplies layout parameters only.
     */
    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached to any container.
     */
    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from fragment_login instead of inflating a new one.
     */
    public static SignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overloads take an explicit binding component, and the public short forms
        // delegate to them.
        return ((SignInBinding) inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((SignInBinding) inflateInternal(inflater, R.layout.fragment_login, null, false, component));
    }

    @Deprecated
    public static SignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from fragment_login.
        return (SignInBinding) bind(component, view, R.layout.fragment_login);
    }
}
