/*
 * Declares the variables of one order product line, the CartItem data and a ProductHandler, as
 * bindable fields that a subclass fills through the abstract setters. The getters return the
 * fields as stored. The static inflate and bind methods create or attach a binding for
 * item_order_product_info. The plain overloads pass DataBindingUtil's default component, and the
 * deprecated overloads take the component explicitly.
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

import app.product.actions.ProductHandler;
import app.shop.client.core.model.customer.order.CartItem;

/**
 * Abstract base for item_order_product_info, one product line of an order: the CartItem and
 * ProductHandler variables that ItemOrderProductInfoBindingImpl sets.
 */
public abstract class ItemOrderProductInfoBinding extends ViewDataBinding {

    @Bindable
    protected CartItem mData;
    @Bindable
    protected ProductHandler mHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    protected ItemOrderProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must write mData, because getData reads that field directly.
     */
    public abstract void setData(@Nullable CartItem Data);

    @Nullable
    public CartItem getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable ProductHandler Handler);

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the inflate overloads, this one is not annotated NonNull.
     */
    public static ItemOrderProductInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the inflated layout binds to an ItemOrderProductInfoBinding
        // subclass.
        return ((ItemOrderProductInfoBinding) inflateInternal(inflater, R.layout.item_order_product_info, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemOrderProductInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemOrderProductInfoBinding) inflateInternal(inflater, R.layout.item_order_product_info, null, false, component));
    }

    @Deprecated
    public static ItemOrderProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderProductInfoBinding) bind(component, view, R.layout.item_order_product_info);
    }
}
