/*
 * Abstract data-binding base for the filter_layout layout. It holds the HomePageResponse and
 * OdooApplication variables and the filterLayoutContainer view, while a concrete subclass
 * implements the setters and view updates. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.filter_layout and casts
 * the result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import app.home.data.HomePageResponse;

public abstract class FilterLayoutBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setData; getData returns it as is and gives null before
     * the first set.
     */
    protected HomePageResponse mData;

    protected OdooApplication mApplication;

    /**
     * Assigned once in the constructor from the mapped view.
     */
    public final LinearLayout filterLayoutContainer;

    protected FilterLayoutBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @Nullable LinearLayout filterLayoutContainer
    ) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayoutContainer = filterLayoutContainer;
    }

    public abstract void setData(@Nullable HomePageResponse data);

    @Nullable
    public HomePageResponse getData() {
        return mData;
    }

    public abstract void setApplication(@Nullable OdooApplication application);

    @Nullable
    public OdooApplication getApplication() {
        return mApplication;
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FilterLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The cast holds because the framework maps filter_layout to a subclass of this type.
        return (FilterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return (FilterLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_layout, null, false, component);
    }

    @NonNull
    public static FilterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FilterLayoutBinding) ViewDataBinding.bind(component, view, R.layout.filter_layout);
    }
}
