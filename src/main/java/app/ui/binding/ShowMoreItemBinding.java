/*
 * Abstract binding for the "show more" row layout. It exposes its single TextView as showMore and
 * offers static inflate and bind factories for R.layout.show_more_item. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated overloads.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

public abstract class ShowMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView showMore;

  protected ShowMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView showMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMore = showMore;
  }

  @NonNull
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflated using parent's layout params and added to parent only when attachToParent is true.
    return ViewDataBinding.<ShowMoreItemBinding>inflateInternal(inflater, R.layout.show_more_item, parent, attachToParent, component);
  }

  @NonNull
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must insert the root view into a
    // container.
    return ViewDataBinding.<ShowMoreItemBinding>inflateInternal(inflater, R.layout.show_more_item, null, false, component);
  }

  public static ShowMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for show_more_item is a ShowMoreItemBinding.
    return (ShowMoreItemBinding)bind(component, view, R.layout.show_more_item);
  }
}
