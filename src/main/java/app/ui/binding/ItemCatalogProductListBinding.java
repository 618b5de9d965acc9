/*
 * Declares the typed binding for the catalog product row layout. The static factories inflate the
 * layout or bind an existing view through ViewDataBinding and cast the result to this type. The
 * constructor captures the image and name views. Five variables are exposed through getters over
 * protected fields, and their setters are left to a subclass. Callers first inflate or bind, then
 * set the variables, and the subclass turns those values into view updates.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.product.actions.ProductHandler;
import app.product.data.ProductData;

/**
 * Base binding for item_catalog_product_list. The variable setters are abstract, and each getter
 * returns what a setter last stored in the protected field.
 */
public abstract class ItemCatalogProductListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView productImage;
    @NonNull
    public final AppCompatTextView productName;
    // variables
    protected ProductData mData;
    protected ProductHandler mHandler;
    /**
     * The boolean variables read false until their setters store a value.
     */
    protected boolean mIsLoggedIn;
    /**
     * Null until setSliderMode stores a value.
     */
    protected String mSliderMode;
    protected boolean mWishlistEnabled;

    /**
     * _localFieldCount is the number of observable objects the subclass registers. It goes
     * straight to ViewDataBinding with the bindingComponent and root.
     */
    protected ItemCatalogProductListBinding(Object _bindingComponent, View _root, int _localFieldCount
                                  , AppCompatImageView productImage
                                  , AppCompatTextView productName
    ) {
        // The base constructor must run before the view fields are assigned, because the view
        // references come from the subclass's bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productName = productName;
    }

    /**
     * Uses the default binding component and passes attachToRoot through unchanged.
     */
    public static ItemCatalogProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCatalogProductListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id is fixed, so the caller chooses only the parent and whether to attach.
        // With attachToRoot true, the inflated root is added to root. The cast assumes the runtime
        // returns a subclass of this type for that layout.
        return (ItemCatalogProductListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_catalog_product_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    public static ItemCatalogProductListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCatalogProductListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent also means no parent layout params are applied to the inflated root.
        return (ItemCatalogProductListBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_catalog_product_list, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_catalog_product_list, using the default component.
     */
    public static ItemCatalogProductListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCatalogProductListBinding bind(View view, Object bindingComponent) {
        // The cast assumes the binding found for view under this layout id is this type. A view
        // from another layout fails here.
        return (ItemCatalogProductListBinding) bind(bindingComponent, view, R.layout.item_catalog_product_list);
    }

    @Nullable
    public ProductData getData() {
        return mData;
    }

    /**
     * Implementations store the value in mData, which is where getData reads it.
     */
    public abstract void setData(@Nullable ProductData Data);

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ProductHandler Handler);

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    /**
     * Implementations store the value in mIsLoggedIn so that getIsLoggedIn reflects it.
     */
    public abstract void setIsLoggedIn(boolean IsLoggedIn);

    @Nullable
    public String getSliderMode() {
        return mSliderMode;
    }

    public abstract void setSliderMode(@Nullable String SliderMode);

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

    public abstract void setWishlistEnabled(boolean WishlistEnabled);
}
