/*
 * Abstract binding for the additional-address list row. It holds the row's position, edit flag,
 * handler and address model, which subclasses write through the abstract setters and callers read
 * back through the getters. Static factories inflate R.layout.item_additional_address or attach to
 * an already inflated view. Each non-deprecated overload passes DataBindingUtil's default
 * component to its deprecated twin, which does the actual work.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.handler.address.AddressItemHandler;
import app.model.data.address.AddressModel;

public abstract class AdditionalAddressItemBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setPosition and returned unchanged by getPosition; nothing in
   * this class checks its range.
   */
  protected int mPosition;

  protected boolean mCanEdit;

  protected AddressItemHandler mHandler;

  /**
   * May be null, since setData accepts null and getData returns whatever was last stored.
   */
  protected AddressModel mData;

  protected AdditionalAddressItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setCanEdit(boolean canEdit);

  public boolean getCanEdit() {
    return mCanEdit;
  }

  public abstract void setHandler(@Nullable AddressItemHandler handler);

  @Nullable
  public AddressItemHandler getHandler() {
    return mHandler;
  }

  public abstract void setData(@Nullable AddressModel data);

  @Nullable
  public AddressModel getData() {
    return mData;
  }

  @NonNull
  public static AdditionalAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is whatever DataBindingUtil has registered, so this gives the same
    // result as calling the deprecated overload with that component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The layout is inflated with parent for its layout params and is added to parent only when
    // attachToParent is true.
    return ViewDataBinding.<AdditionalAddressItemBinding>inflateInternal(inflater, R.layout.item_additional_address, parent, attachToParent, component);
  }

  @NonNull
  public static AdditionalAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdditionalAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so parent layout params are not applied and the
    // caller must add the root view to a container.
    return ViewDataBinding.<AdditionalAddressItemBinding>inflateInternal(inflater, R.layout.item_additional_address, null, false, component);
  }

  public static AdditionalAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdditionalAddressItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for item_additional_address is an
    // AdditionalAddressItemBinding.
    return (AdditionalAddressItemBinding)bind(component, view, R.layout.item_additional_address);
  }
}
