/*
 * Abstract binding for a transaction row of the order detail layout. It holds a bindable
 * TransactionData whose setter a subclass implements, and getData returns the value last stored.
 * It declares no view fields, so views are reached only through the subclass or the root. The
 * static overloads either inflate the row layout, optionally into a parent, or wrap a view already
 * inflated from it, defaulting the binding component when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.shop.mobile.core.model.data.order.TransactionData;

public abstract class ItemOrderDetailTransactionsBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setData can store it directly. The setter accepts null.
   */
  @Bindable
  protected TransactionData mData;

  protected ItemOrderDetailTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable TransactionData data);

  @Nullable
  public TransactionData getData() {
    return mData;
  }

  @NonNull
  public static ItemOrderDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller attaches
    // the row.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailTransactionsBinding>inflateInternal(inflater, R.layout.item_order_detail_transactions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailTransactionsBinding>inflateInternal(inflater, R.layout.item_order_detail_transactions, null, false, component);
  }

  public static ItemOrderDetailTransactionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view must come from that layout for the cast
    // to hold.
    return (ItemOrderDetailTransactionsBinding)bind(component, view, R.layout.item_order_detail_transactions);
  }
}
