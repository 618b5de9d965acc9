/*
 * Abstract binding for the product image pager item: it carries an image URL and a handler but
 * exposes no view fields, because the concrete subclass keeps its image view private. The bind and
 * inflate overloads all target the same layout, and the getters return whatever the setters last
 * stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.product.ProductImageHandler;

public abstract class ProductImageBinding extends ViewDataBinding {

    protected ProductImageHandler handler;
    /**
     * May be null; the subclass passes it straight to the image loader together with a placeholder
     * drawable.
     */
    protected String imageUrl;

    protected ProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ProductImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductImageBinding bind(View view, Object comp) {
        return (ProductImageBinding) ViewDataBinding.bind(comp, view, R.layout.item_view_pager_product_image);
    }

    @Deprecated
    public static ProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object comp) {
        // Inflates into root and attaches only when attachToRoot is true; the deprecated overloads
        // take an explicit binding component.
        return (ProductImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_product_image, root, attachToRoot, comp);
    }

    public static ProductImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductImageBinding inflate(LayoutInflater inflater, Object comp) {
        return (ProductImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_product_image, null, false, comp);
    }

    public abstract void setHandler(ProductImageHandler handler);

    public abstract void setImageUrl(String imageUrl);

    public ProductImageHandler getHandler() {
        return this.handler;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }
}
