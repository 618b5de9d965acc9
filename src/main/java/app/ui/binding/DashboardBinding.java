/*
 * Declares the view and variable fields for fragment_dashboard and the factories that create a
 * binding for it. The inflate and bind overloads that take no component pass the app's default
 * DataBindingComponent to the deprecated overloads. Those call the base class inflateInternal or
 * bind with R.layout.fragment_dashboard and cast the result. The setters are abstract, so a
 * concrete subclass such as DashboardBindingImpl stores the values and marks them for rebinding,
 * while the getters here return the protected fields.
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

import androidx.recyclerview.widget.RecyclerView;

import app.ui.handler.account.AccountHandler;
import app.ui.model.account.dashboard.AccountData;

/**
 * Abstract base for fragment_dashboard: the recent-orders list and the customer name, customer
 * email, AccountData and AccountHandler variables that DashboardBindingImpl sets.
 */
public abstract class DashboardBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view the subclass found by id, so it is never
     * reassigned afterwards.
     */
    @NonNull
    public final RecyclerView recentOrderRv;

    @Bindable
    protected String mCustomerName;
    @Bindable
    protected String mCustomerEmail;
    @Bindable
    protected AccountData mData;
    @Bindable
    protected AccountHandler mHandler;

    /**
     * _localFieldCount is the number of observed object slots the subclass needs;
     * DashboardBindingImpl passes 1 for its AccountData.
     */
    protected DashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recentOrderRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentOrderRv = recentOrderRv;
    }

    public abstract void setCustomerName(@Nullable String CustomerName);

    /**
     * Each getter returns the value the last setter call stored, or null before any call.
     */
    @Nullable
    public String getCustomerName() {
        return mCustomerName;
    }

    public abstract void setCustomerEmail(@Nullable String CustomerEmail);

    @Nullable
    public String getCustomerEmail() {
        return mCustomerEmail;
    }

    public abstract void setData(@Nullable AccountData Data);

    @Nullable
    public AccountData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable AccountHandler Handler);

    @Nullable
    public AccountHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding registered for fragment_dashboard is
        // not a DashboardBinding.
        return ((DashboardBinding) inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((DashboardBinding) inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component));
    }

    @Deprecated
    public static DashboardBinding bind(@NonNull View view, @Nullable Object component) {
        return (DashboardBinding) bind(component, view, R.layout.fragment_dashboard);
    }
}
