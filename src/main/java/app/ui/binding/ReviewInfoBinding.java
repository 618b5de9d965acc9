/*
 * Declares the variables of the product review row: review data and a like handler. Its inflate
 * and bind factories all target item_product_review_info, and the overloads without a component
 * fill in DataBindingUtil's default one. No view fields are exposed, and both setters are
 * abstract, so a subclass handles storing values and updating the layout.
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

import app.product.ReviewLikeHandler;
import app.review.data.ReviewData;

import com.metro.ecommerce3.R;

public abstract class ReviewInfoBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setData stores a value.
   */
  @Bindable
  protected ReviewData mData;

  /**
   * Held for a subclass to use; nothing in this class calls it.
   */
  @Bindable
  protected ReviewLikeHandler mHandler;

  /**
   * Receives no views because the layout exposes none; only the component, root and observable
   * count go to the base class.
   */
  protected ReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ReviewData data);

  @Nullable
  public ReviewData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable ReviewLikeHandler handler);

  @Nullable
  public ReviewLikeHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the review layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ReviewInfoBinding>inflateInternal(inflater, R.layout.item_product_review_info, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ReviewInfoBinding>inflateInternal(inflater, R.layout.item_product_review_info, null, false, component);
  }

  public static ReviewInfoBinding bind(@NonNull View view) {
    // Builds the binding for an already inflated review view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewInfoBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The layout id lets the base class match the view to its binding, and the result is cast to
    // this type.
    return (ReviewInfoBinding)bind(component, view, R.layout.item_product_review_info);
  }
}
