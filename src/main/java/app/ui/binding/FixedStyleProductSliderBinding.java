/*
 * Declares the productsRv list, the bindable ProductSliderData and ProductSliderHandler fields,
 * and factories for item_product_slider_fixed_style. The non-deprecated inflate and bind methods
 * forward to deprecated overloads with the default DataBindingComponent. Those call the base class
 * with the layout id and cast the result. A subclass stores values through the abstract setters,
 * and the getters here only return the fields.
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

/**
 * Abstract binding for item_product_slider_fixed_style that exposes productsRv. The data and
 * handler fields are filled by a concrete subclass through the abstract setters.
 */
public abstract class FixedStyleProductSliderBinding extends ViewDataBinding {


    // layout
    public final androidx.recyclerview.widget.RecyclerView productsRv;


    @Bindable
    protected app.data.slider.ProductSliderData mData;
    @Bindable
    protected app.handler.slider.ProductSliderHandler mHandler;

    /**
     * _localFieldCount is the number of observed object slots the subclass needs, passed straight
     * to ViewDataBinding.
     */
    protected FixedStyleProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                androidx.recyclerview.widget.RecyclerView productsRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productsRv = productsRv;
    }

    /**
     * Abstract, so storing the value and scheduling the view update are left to the subclass.
     */
    public abstract void setData(@Nullable app.data.slider.ProductSliderData data);

    /**
     * Returns null until setData has run.
     */
    @Nullable
    public app.data.slider.ProductSliderData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable app.handler.slider.ProductSliderHandler handler);

    /**
     * Returns whatever setHandler last stored, or null before the first call.
     */
    @Nullable
    public app.handler.slider.ProductSliderHandler getHandler() {
        return mHandler;
    }


    /**
     * Uses the app-wide default component; the deprecated overloads take a component explicitly.
     */
    public static FixedStyleProductSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FixedStyleProductSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for this layout is not a
        // FixedStyleProductSliderBinding.
        return (FixedStyleProductSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_slider_fixed_style, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the layout root stays detached, and its layout parameters are not resolved
     * against any container.
     */
    public static FixedStyleProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FixedStyleProductSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root view is returned
        // unattached.
        return (FixedStyleProductSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_slider_fixed_style, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an inflated item_product_slider_fixed_style.
     */
    public static FixedStyleProductSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FixedStyleProductSliderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class bind looks up the binding for item_product_slider_fixed_style and the
        // cast narrows it to this type.
        return (FixedStyleProductSliderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_product_slider_fixed_style);
    }
}
