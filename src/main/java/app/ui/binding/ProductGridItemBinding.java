/*
 * Declares what the product grid item binds: product data, a login flag, a wishlist flag, a slider
 * mode string and an action handler. It also exposes the add-to-cart button, the product image and
 * the name view. Every inflate and bind factory targets item_product_grid, and the overloads
 * without a component supply DataBindingUtil's default component. Setters are abstract, so a
 * subclass must store each value and refresh the views, while the getters only read the protected
 * fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.product.actions.ProductHandler;
import app.product.data.ProductData;

import com.metro.ecommerce3.R;

public abstract class ProductGridItemBinding extends ViewDataBinding {
  /**
   * The three exposed views are final and set once in the constructor. The layout's other views
   * stay private to the subclass.
   */
  @NonNull
  public final AppCompatButton addToCart;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView productName;

  /**
   * Null until setData runs, and getData returns it as stored.
   */
  @Bindable
  protected ProductData mData;

  /**
   * Defaults to false, so until setIsLoggedIn(true) the binding treats the user as logged out.
   */
  @Bindable
  protected boolean mIsLoggedIn;

  /**
   * Defaults to false until setWishlistEnabled runs. On its own it does not decide whether the
   * wishlist icon shows.
   */
  @Bindable
  protected boolean mWishlistEnabled;

  /**
   * Compared against the literal "default" by the subclass; null and any other value are treated
   * the same way.
   */
  @Bindable
  protected String mSliderMode;

  /**
   * May stay null. The subclass checks it for null before each click call.
   */
  @Bindable
  protected ProductHandler mHandler;

  /**
   * The views arrive already cast from the subclass's binding array and are only stored here.
   */
  protected ProductGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addToCart, AppCompatImageView productImage, AppCompatTextView productName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.productImage = productImage;
    this.productName = productName;
  }

  public abstract void setData(@Nullable ProductData data);

  @Nullable
  public ProductData getData() {
    return mData;
  }

  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setWishlistEnabled(boolean wishlistEnabled);

  public boolean getWishlistEnabled() {
    return mWishlistEnabled;
  }

  public abstract void setSliderMode(@Nullable String sliderMode);

  @Nullable
  public String getSliderMode() {
    return mSliderMode;
  }

  /**
   * A subclass decides when the new handler takes effect; the base class only holds the field.
   */
  public abstract void setHandler(@Nullable ProductHandler handler);

  @Nullable
  public ProductHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_product_grid under root, attaching only when attachToRoot is true, and returns
    // the binding for the new views.
    return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, R.layout.item_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, as an adapter does before handing the view
    // to its container.
    return ViewDataBinding.<ProductGridItemBinding>inflateInternal(inflater, R.layout.item_product_grid, null, false, component);
  }

  public static ProductGridItemBinding bind(@NonNull View view) {
    // Wraps an existing item_product_grid view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ProductGridItemBinding)bind(component, view, R.layout.item_product_grid);
  }
}
