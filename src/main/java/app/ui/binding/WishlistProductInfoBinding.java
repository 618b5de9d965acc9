/*
 * Declares the two bound variables of the wishlist item layout, a WishlistItem and a
 * WishlistHandler, with no public view fields. It offers static factories that inflate
 * item_wishlist_product_info or attach to an existing view of it. The setters are abstract:
 * WishlistProductInfoBindingImpl stores each value, marks it dirty and requests a rebind, while
 * the getters read the fields back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.shop.mobile.client.handler.wishlist.WishlistHandler;
import app.wishlist.data.WishlistItem;

/**
 * Base class for the bindings of item_wishlist_product_info.xml.
 */
public abstract class WishlistProductInfoBinding extends ViewDataBinding {
    /**
     * Both start null; the subclass setters overwrite them, its binding pass reads mData, and its
     * click handling reads mHandler.
     */
    protected WishlistItem mData;
    protected WishlistHandler mHandler;

    /**
     * No view references are passed through, so views of this layout are reached only inside the
     * subclass.
     */
    protected WishlistProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(WishlistItem Data);

    public WishlistItem getData() {
        return mData;
    }

    public abstract void setHandler(WishlistHandler Handler);

    public WishlistHandler getHandler() {
        return mHandler;
    }

    //---------------------------------
    // Inflation of the view and databinding component.
    //---------------------------------
    public static WishlistProductInfoBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishlistProductInfoBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot,
                                         Object bindingComponent) {
        return (WishlistProductInfoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_wishlist_product_info, root, attachToRoot, bindingComponent);
    }

    public static WishlistProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishlistProductInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment; the caller adds the root view wherever it is
        // needed.
        return (WishlistProductInfoBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.item_wishlist_product_info, null, false, bindingComponent);
    }

    public static WishlistProductInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishlistProductInfoBinding bind(View view, Object bindingComponent) {
        // Wraps an existing view of item_wishlist_product_info instead of inflating a new one.
        return (WishlistProductInfoBinding)bind(bindingComponent, view, R.layout.item_wishlist_product_info);
    }
}
