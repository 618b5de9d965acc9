/*
 * Abstract binding for the change-default-shipping dialog layout. It exposes the layout's radio
 * group and holds a bindable dialog action handler, and a subclass supplies the setter for that
 * handler. Every static inflate and bind overload resolves to the same layout resource. They
 * either inflate it or wrap a view already inflated from it, and differ only in whether the
 * default binding component or a given one is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.shop.mobile.core.handler.fragment.DialogActionHandler;

public abstract class DialogChangeDefaultShippingBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup selectShippingRg;

  @Bindable
  protected DialogActionHandler mHandler;

  protected DialogChangeDefaultShippingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup selectShippingRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectShippingRg = selectShippingRg;
  }

  public abstract void setHandler(@Nullable DialogActionHandler handler);

  @Nullable
  public DialogActionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogChangeDefaultShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component so callers need not pass one. With
    // attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeDefaultShippingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeDefaultShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeDefaultShippingBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_default_shipping, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeDefaultShippingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<DialogChangeDefaultShippingBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_default_shipping, null, false, component);
  }

  public static DialogChangeDefaultShippingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeDefaultShippingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a view inflated from this
    // layout.
    return (DialogChangeDefaultShippingBinding)bind(component, view, R.layout.dialog_fragment_change_default_shipping);
  }
}
