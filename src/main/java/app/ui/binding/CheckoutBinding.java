package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.checkout.CheckoutData;
import app.handler.checkout.CheckoutHandler;

import com.metro.ecommerce3.R;

/**
 * Abstract binding for activity_checkout; the concrete subclass implements setData and setHandler
 * and pushes them into the views.
 */
public abstract class CheckoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final Toolbar toolbar;
    public final LinearLayoutCompat topBar;
    protected CheckoutData mData;
    protected CheckoutHandler mHandler;

    protected CheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, Toolbar toolbar, LinearLayoutCompat topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }

    /**
     * Uses the app-wide default DataBindingComponent, as the other overloads without a component
     * do.
     */
    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so layout params on the XML root are not
     * applied until the view is added somewhere.
     */
    public static CheckoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CheckoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public CheckoutData getData() {
        return mData;
    }

    public abstract void setData(CheckoutData Data);

    public CheckoutHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(CheckoutHandler Handler);

    @Deprecated
    public static CheckoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
    }

    @Deprecated
    public static CheckoutBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
    }

    /**
     * This method receives the view that is being bound to and the bindingComponent (if provided
     * from the constructor) and is responsible for returning an instance of the Binding class
     * that represents the View that was provided.
     *
     * @param view The View that is being bound to.
     * @param bindingComponent The optional DataBindingComponent that may have been provided
     *                         as part of the constructor.
     * @return An instance of the Binding class which represents the given View.
     */
    @Deprecated
    public static CheckoutBinding bind(View view, Object bindingComponent) {
        // The cast holds only when view is the root of an activity_checkout layout.
        return (CheckoutBinding)bind(bindingComponent, view, R.layout.activity_checkout);
    }
}
