/*
 * Abstract binding for the fragment_wishlist layout that exposes its product recycler view and
 * holds the WishlistResponse bound to it. getData returns the stored value, while storing it and
 * updating views are left to the concrete setData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import app.wishlist.data.WishlistResponse;

public abstract class WishlistBinding extends ViewDataBinding {

    public final RecyclerView wishlistProductRv;

    /**
     * Holds whatever the concrete setData stored, and getData returns it as is.
     */
    protected WishlistResponse mData;

    /**
     * The subclass finds the recycler view and passes it in. _localFieldCount is the number of
     * observed fields the subclass registers.
     */
    protected WishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView wishlistProductRv) {
        super(_bindingComponent, _root, _localFieldCount);

        this.wishlistProductRv = wishlistProductRv;

    }

    public static WishlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The convenience overloads add the default binding component and forward to the overloads
        // that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WishlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WishlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static WishlistBinding bind(View view, Object bindingComponent) {
        // Binds an existing view that was inflated from fragment_wishlist.
        return (WishlistBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_wishlist);
    }

    @Deprecated
    public static WishlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (WishlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static WishlistBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (WishlistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wishlist, null, false, bindingComponent);
    }

    public WishlistResponse getData() {
        return mData;
    }

    /**
     * Implemented by the concrete binding, and the annotation allows null.
     */
    public abstract void setData(@Nullable WishlistResponse data);
}
