/*
 * Abstract data-binding base for the dialog_fragment_rate_app layout: it holds only a
 * ReviewHandler variable and exposes no view fields, so a subclass such as ReviewPromptBinding
 * keeps its views private. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_fragment_rate_app
 * and casts the result. Overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;
import app.handler.home.ReviewHandler;

public abstract class RateAppDialogBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setHandler; getHandler returns null before the first
     * set.
     */
    protected ReviewHandler mHandler;

    protected RateAppDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable ReviewHandler handler);

    @Nullable
    public ReviewHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RateAppDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_rate_app, root, attachToRoot, component);
    }

    @NonNull
    public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return (RateAppDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_rate_app, null, false, component);
    }

    @NonNull
    public static RateAppDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RateAppDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_fragment_rate_app);
    }
}
