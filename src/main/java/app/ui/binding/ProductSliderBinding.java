/*
 * Abstract view binding for the item_product_slider_default_style layout, exposing its product
 * RecyclerView and holding slider data and a slider handler. A concrete subclass implements both
 * setters and stores into the protected fields that the getters read. Inflate and bind overloads
 * pass the layout id to the data binding base class, using the default component when none is
 * given, and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.slider.ProductSliderData;
import app.handler.slider.ProductSliderHandler;

import com.metro.ecommerce3.R;

public abstract class ProductSliderBinding extends ViewDataBinding {
  public final RecyclerView productsRv;

  protected ProductSliderData mData;

  protected ProductSliderHandler mHandler;

  /**
   * The subclass maps the layout and hands in productsRv; the local field count sizes the base
   * class's observable slots.
   */
  protected ProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productsRv = productsRv;
  }

  public abstract void setData(ProductSliderData Data);

  public ProductSliderData getData() {
    return mData;
  }

  public abstract void setHandler(ProductSliderHandler Handler);

  public ProductSliderHandler getHandler() {
    return mHandler;
  }

  public static ProductSliderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSliderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast fails with ClassCastException if the layout's binding is not a subclass of this
    // type.
    return (ProductSliderBinding)inflateInternal(inflater, R.layout.item_product_slider_default_style, root, attachToRoot, component);
  }

  public static ProductSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSliderBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return (ProductSliderBinding)inflateInternal(inflater, R.layout.item_product_slider_default_style, null, false, component);
  }

  public static ProductSliderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductSliderBinding bind(View view, Object component) {
    // Binds an existing view inflated from the slider layout.
    return (ProductSliderBinding)bind(component, view, R.layout.item_product_slider_default_style);
  }
}
