/*
 * Abstract view binding for the fragment_order layout. It exposes the order-details scroll
 * container and three RecyclerViews for deliveries, products and transactions, and holds order
 * detail data and an order handler. Setters are left to a concrete subclass, which stores into the
 * protected fields that the getters return. The static inflate and bind overloads resolve
 * R.layout.fragment_order through the data binding base class and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.order.OrderDetailData;
import app.handler.order.OrderHandler;

import com.metro.ecommerce3.R;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  public final RecyclerView deliveryOrdersRv;

  public final NestedScrollView orderDetailsContainer;

  public final RecyclerView productInfoRv;

  public final RecyclerView transactionsRv;

  protected OrderDetailData mData;

  protected OrderHandler mHandler;

  /**
   * All four views are supplied by the subclass after it has mapped the layout; this constructor
   * only stores them.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deliveryOrdersRv, NestedScrollView orderDetailsContainer,
      RecyclerView productInfoRv, RecyclerView transactionsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryOrdersRv = deliveryOrdersRv;
    this.orderDetailsContainer = orderDetailsContainer;
    this.productInfoRv = productInfoRv;
    this.transactionsRv = transactionsRv;
  }

  /**
   * Abstract so the subclass can mark its own dirty bits and observable registration; getData
   * returns whatever that setter last stored.
   */
  public abstract void setData(OrderDetailData Data);

  public OrderDetailData getData() {
    return mData;
  }

  public abstract void setHandler(OrderHandler Handler);

  public OrderHandler getHandler() {
    return mHandler;
  }

  public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; every inflate path ends in the variant below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding created for fragment_order is not a subclass of
    // this type.
    return (OrderFragmentBinding)inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  public static OrderFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root is not attached and layout parameters from a parent are not
    // applied.
    return (OrderFragmentBinding)inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  public static OrderFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding bind(View view, Object component) {
    // The layout id lets the base class tie the existing view to the fragment_order binding.
    return (OrderFragmentBinding)bind(component, view, R.layout.fragment_order);
  }
}
