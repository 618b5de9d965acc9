/*
 * Abstract binding for the activity_customer_base layout that exposes its app bar, container, main
 * content, search view and toolbar as final fields. The static inflate and bind methods supply the
 * default binding component when none is given, delegate to ViewDataBinding, and cast the result
 * to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

public abstract class CustomerBaseBinding extends ViewDataBinding {

    public final AppBarLayout appbar;
    public final FrameLayout container;
    public final CoordinatorLayout mainContent;
    public final MaterialSearchView searchView;
    public final Toolbar toolbar;

    protected CustomerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , FrameLayout container
        , CoordinatorLayout mainContent
        , MaterialSearchView searchView
        , Toolbar toolbar
    ) {
        // The subclass has already found the views, so this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    public static CustomerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The convenience overloads add the default binding component and forward to the overloads
        // that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CustomerBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomerBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed and attachToRoot is false, so the returned root is not attached and
        // gets no layout params from a parent.
        return (CustomerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_base, null, false, bindingComponent);
    }
    public static CustomerBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomerBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_base, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static CustomerBaseBinding bind(View view, Object bindingComponent) {
        // Binds an existing view that was inflated from activity_customer_base.
        return (CustomerBaseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_customer_base);
    }
}
