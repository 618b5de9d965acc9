/*
 * Abstract binding for the change-quantity dialog layout, exposing its RecyclerView and a bindable
 * dialog action handler whose setter a subclass provides. Each static inflate or bind overload
 * resolves to the same layout resource, either inflating a new view tree or wrapping an existing
 * one. The overloads without a component argument fill in the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import app.shop.mobile.core.handler.fragment.DialogActionHandler;

public abstract class DialogChangeQtyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView qtyRv;

  @Bindable
  protected DialogActionHandler mHandler;

  protected DialogChangeQtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView qtyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qtyRv = qtyRv;
  }

  public abstract void setHandler(@Nullable DialogActionHandler handler);

  @Nullable
  public DialogActionHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeQtyBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_qty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChangeQtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeQtyBinding>inflateInternal(inflater, R.layout.dialog_fragment_change_qty, null, false, component);
  }

  public static DialogChangeQtyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeQtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast assumes the view came from this layout.
    return (DialogChangeQtyBinding)bind(component, view, R.layout.dialog_fragment_change_qty);
  }
}
