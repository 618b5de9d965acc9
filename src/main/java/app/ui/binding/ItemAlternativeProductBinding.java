/*
 * Declares the binding type for the item_alternative_product layout. It exposes the productIv
 * image view and holds two variables, a ProductData and a ProductNavigator, whose setters are
 * abstract. Each static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.item_alternative_product, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.product.data.ProductData;
import app.product.ProductNavigator;

public abstract class ItemAlternativeProductBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass resolves; it is final and declared
     * non-null.
     */
    @NonNull
    public final AppCompatImageView productIv;

    /**
     * Returned unchanged by getData; only a subclass's setData writes it, so it is null until
     * then.
     */
    protected ProductData mData;

    /**
     * Returned unchanged by getHandler and written only by a subclass's setHandler.
     */
    protected ProductNavigator mHandler;

    protected ItemAlternativeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView productIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productIv = productIv;
    }

    public abstract void setData(@Nullable ProductData data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable ProductNavigator handler);

    @Nullable
    public ProductNavigator getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemAlternativeProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false for attachment through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAlternativeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlternativeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent receives the root only when attachToParent is true.
        return ViewDataBinding.<ItemAlternativeProductBinding>inflateInternal(inflater, R.layout.item_alternative_product, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemAlternativeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAlternativeProductBinding>inflateInternal(inflater, R.layout.item_alternative_product, null, false, component);
    }

    public static ItemAlternativeProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlternativeProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_alternative_product.
        return (ItemAlternativeProductBinding) bind(component, view, R.layout.item_alternative_product);
    }
}
