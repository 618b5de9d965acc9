/*
 * Declares the binding for the fragment_account_info layout. It holds eleven view references,
 * fixed once in the constructor, and two bindable variables: the form data and the handler. Their
 * setters are left abstract for a concrete subclass. Every static factory resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id and casts the
 * result. The forms without a component argument pass DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.metro.ecommerce3.R;

import app.handler.account.AccountInfoHandler;
import app.model.account.AccountFormData;

@SuppressWarnings("ALL")
public abstract class AccountInfoBinding extends ViewDataBinding {

    public final SwitchCompat changePassword;
    public final TextInputEditText confirmpasswordEt;
    public final TextView download;
    public final TextView downloadRequest;
    public final TextView downloadStatus;
    public final LinearLayoutCompat emailVerificationLayout;
    public final TextInputEditText nameEt;
    public final NestedScrollView nestedScrollView;
    public final TextInputEditText newPasswordEt;
    public final TextInputEditText oldPasswordEt;
    public final CardView saveButtonCard;

    @Bindable
    protected AccountFormData mData;
    @Bindable
    protected AccountInfoHandler mHandler;

    /**
     * The view arguments are stored in parameter order, so a subclass must pass them in exactly
     * this order or fields will hold the wrong views. _localFieldCount goes to ViewDataBinding to
     * size its tracking of observable fields.
     */
    protected AccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat changePassword,
                                 TextInputEditText confirmpasswordEt, TextView download, TextView downloadRequest,
                                 TextView downloadStatus, LinearLayoutCompat emailVerificationLayout,
                                 TextInputEditText nameEt, NestedScrollView nestedScrollView, TextInputEditText newPasswordEt,
                                 TextInputEditText oldPasswordEt, CardView saveButtonCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePassword = changePassword;
        this.confirmpasswordEt = confirmpasswordEt;
        this.download = download;
        this.downloadRequest = downloadRequest;
        this.downloadStatus = downloadStatus;
        this.emailVerificationLayout = emailVerificationLayout;
        this.nameEt = nameEt;
        this.nestedScrollView = nestedScrollView;
        this.newPasswordEt = newPasswordEt;
        this.oldPasswordEt = oldPasswordEt;
        this.saveButtonCard = saveButtonCard;
    }

    /**
     * The subclass decides how a new value is flagged and rebound; null is accepted.
     */
    public abstract void setData(@Nullable AccountFormData data);

    @Nullable
    public AccountFormData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable AccountInfoHandler handler);

    @Nullable
    public AccountInfoHandler getHandler() {
        return mHandler;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated layout is added to root,
     * otherwise root only supplies layout parameters, as with LayoutInflater.
     */
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because fragment_account_info is the layout paired with this class;
        // another layout id would fail with ClassCastException.
        return (AccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_info, root, attachToRoot, bindingComponent);
    }

    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view is not attached and gets no parent layout
        // parameters.
        return (AccountInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_info, null, false, bindingComponent);
    }

    public static AccountInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree that was already inflated from fragment_account_info,
        // instead of inflating a new one.
        return (AccountInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_account_info);
    }
}
