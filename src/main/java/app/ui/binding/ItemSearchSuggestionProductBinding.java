/*
 * Declares the product and handler fields of a search-suggestion row binding and leaves their
 * setters to the subclass, which must also mark the row dirty. The getters return the fields as
 * last stored. The static methods inflate or bind the item_search_suggestion_product layout with
 * the default component.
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

import app.product.actions.ProductHandler;
import app.product.data.ProductData;

import com.metro.ecommerce3.R;

/**
 * Base binding for item_search_suggestion_product, a product row of the search suggestions. It has
 * no view fields; ItemSearchSuggestionProductBindingImpl binds the views.
 */
public abstract class ItemSearchSuggestionProductBinding extends ViewDataBinding {

    @Bindable
    protected ProductHandler mHandler;
    @Bindable
    protected ProductData mData;

    /**
     * The local field count is passed on unchanged, and it sets how many observable objects the
     * binding can register.
     */
    protected ItemSearchSuggestionProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemSearchSuggestionProductBindingImpl implements this by storing the value, setting a dirty
     * bit and requesting a rebind.
     */
    public abstract void setHandler(@Nullable ProductHandler handler);

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    public abstract void setData(@Nullable ProductData data);

    @Nullable
    public ProductData getData() {
        return mData;
    }

    @NonNull
    public static ItemSearchSuggestionProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemSearchSuggestionProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_suggestion_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchSuggestionProductBinding bind(@NonNull View view) {
        return (ItemSearchSuggestionProductBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_suggestion_product);
    }
}
