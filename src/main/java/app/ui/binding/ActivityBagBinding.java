/*
 * Declares the view references and bound variables for the bag screen layout, and supplies static
 * factories that inflate that layout or attach to a view already inflated from it. Subclasses
 * implement setData and setHandler; the getters only read mData and mHandler back. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_bag, and
 * DataBindingUtil's default component is used when the caller passes none.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import app.bag.BagHandler;
import app.bag.data.CartData;

/**
 * Base class for the bindings of activity_bag.xml.
 */
public abstract class ActivityBagBinding extends ViewDataBinding {
    /**
     * View references are assigned once in the constructor from the views the layout produced, and
     * callers read them directly.
     */
    public final FrameLayout container;
    public final RecyclerView productsRv;
    public final Toolbar toolbar;

    /**
     * Written only by the subclass setters and read by the getters, so both stay null until a
     * setter runs.
     */
    protected CartData mData;
    protected BagHandler mHandler;

    protected ActivityBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,FrameLayout container
        ,RecyclerView productsRv
        ,Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productsRv = productsRv;
        this.toolbar = toolbar;
    }

    public abstract void setData(CartData Data);

    public CartData getData() {
        return mData;
    }

    public abstract void setHandler(BagHandler Handler);

    public BagHandler getHandler() {
        return mHandler;
    }

    //---------------------------------
    // Inflation of the view and databinding component.
    //---------------------------------
    public static ActivityBagBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot) {
        // Convenience form for callers without a custom binding component; the four-argument
        // overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBagBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot,
                                         Object bindingComponent) {
        return (ActivityBagBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_bag, root, attachToRoot, bindingComponent);
    }

    public static ActivityBagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBagBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityBagBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_bag, null, false, bindingComponent);
    }

    public static ActivityBagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBagBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view already inflated from activity_bag instead of inflating a new
        // one.
        return (ActivityBagBinding)bind(bindingComponent, view, R.layout.activity_bag);
    }
}
