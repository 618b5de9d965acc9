/*
 * Declares the typed view holder for the forgot-password dialog layout, keeping the email field,
 * the bound data and the click handler. Its static inflate and bind methods all end in the
 * overloads that name the dialog layout, and the shorter overloads fill in the default component
 * from DataBindingUtil. Subclasses must supply setData and setHandler so that setting a variable
 * also schedules a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.shop.client.core.handler.customer.ForgotPasswordHandler;
import app.signin.data.SignInForgetPasswordData;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    // variables
    protected SignInForgetPasswordData mData;
    protected ForgotPasswordHandler mHandler;
    // views
    @NonNull
    public final AppCompatEditText userEmail;

    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText userEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userEmail = userEmail;
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so callers without one reach the same path as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because inflateInternal is given this class's own layout.
        return ((ForgotPasswordBinding) inflateInternal(inflater, R.layout.dialog_fragment_forgot_password, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((ForgotPasswordBinding) inflateInternal(inflater, R.layout.dialog_fragment_forgot_password, null, false, component));
    }

    @Deprecated
    public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ForgotPasswordBinding) bind(component, view, R.layout.dialog_fragment_forgot_password);
    }

    public SignInForgetPasswordData getData() {
        return mData;
    }

    /**
     * Implementations store the value and request a rebind; the matching getter only returns the
     * stored field.
     */
    public abstract void setData(@Nullable SignInForgetPasswordData Data);

    public ForgotPasswordHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ForgotPasswordHandler Handler);
}
