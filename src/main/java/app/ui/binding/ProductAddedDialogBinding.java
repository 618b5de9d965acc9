/*
 * Declares what the product-added dialog layout exposes: two bindable strings, a message and a
 * product name, and the continue-shopping text view. Callers get an instance from the inflate
 * overloads, which load dialog_fragment_product_added_to_bag, or from bind for a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. The setters are abstract, so a subclass stores values and updates views, and the
 * getters only return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

public abstract class ProductAddedDialogBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass hands in, and the only view of
   * this layout that callers can reach.
   */
  @NonNull
  public final AppCompatTextView continueShopping;

  /**
   * Written only by a subclass's setMessage. It stays null until that setter runs, so getMessage
   * can return null.
   */
  @Bindable
  protected String mMessage;

  @Bindable
  protected String mProductName;

  protected ProductAddedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView continueShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShopping = continueShopping;
  }

  /**
   * A subclass must store the value and schedule the view update; the base class never writes
   * mMessage itself.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setProductName(@Nullable String productName);

  @Nullable
  public String getProductName() {
    return mProductName;
  }

  @NonNull
  public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and returns the binding attached to
    // its views; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ProductAddedDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_product_added_to_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductAddedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container and
    // takes no layout params from one.
    return ViewDataBinding.<ProductAddedDialogBinding>inflateInternal(inflater, R.layout.dialog_fragment_product_added_to_bag, null, false, component);
  }

  public static ProductAddedDialogBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one from setContentView, where only the binding
    // object is missing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductAddedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check the view and build the matching binding, which is
    // then cast to this type.
    return (ProductAddedDialogBinding)bind(component, view, R.layout.dialog_fragment_product_added_to_bag);
  }
}
