/*
 * Abstract binding for the billing/shipping fragment layout. It exposes two text views and the
 * address spinner as public final fields, and holds the data and handler that a subclass stores in
 * its setters. Static factories inflate R.layout.fragment_billing_shipping or attach to an
 * existing view. The non-deprecated overloads pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.handler.checkout.BillingShippingHandler;
import app.model.data.address.BillingShippingData;

public abstract class FragmentBillingShippingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  /**
   * The concrete binding writes the first address's display name here, or null when there is none.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView2;

  /**
   * Filled from id-only slot 9; nothing in executeBindings changes it, so callers populate it
   * themselves.
   */
  @NonNull
  public final AppCompatSpinner shippingAddressSpinner;

  /**
   * Stored by the subclass's setData after that method registers the object for change notices.
   */
  protected BillingShippingData mData;

  /**
   * Read at click time by the subclass's click callbacks. A null handler makes each click a no-op.
   */
  protected BillingShippingHandler mHandler;

  protected FragmentBillingShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppCompatSpinner shippingAddressSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.shippingAddressSpinner = shippingAddressSpinner;
  }

  public abstract void setData(@Nullable BillingShippingData data);

  @Nullable
  public BillingShippingData getData() {
    return mData;
  }

  public abstract void setHandler(@Nullable BillingShippingHandler handler);

  @Nullable
  public BillingShippingHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentBillingShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout is inflated with parent's layout params and attached only when attachToParent is
    // true.
    return ViewDataBinding.<FragmentBillingShippingBinding>inflateInternal(inflater, R.layout.fragment_billing_shipping, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBillingShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and carries no parent layout params.
    return ViewDataBinding.<FragmentBillingShippingBinding>inflateInternal(inflater, R.layout.fragment_billing_shipping, null, false, component);
  }

  public static FragmentBillingShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillingShippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for fragment_billing_shipping extends
    // FragmentBillingShippingBinding.
    return (FragmentBillingShippingBinding)bind(component, view, R.layout.fragment_billing_shipping);
  }
}
