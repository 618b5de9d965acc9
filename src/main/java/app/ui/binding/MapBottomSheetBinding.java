/*
 * Abstract binding for the map bottom-sheet fragment layout that exposes three views: a save image
 * button, a cancel image view and a toolbar. It declares no bindable variables. Instances come
 * from the static inflate overloads, which inflate the layout with the default or a given binding
 * component, or from bind, which wraps a view already inflated from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

public abstract class MapBottomSheetBinding extends ViewDataBinding {
  /**
   * Final and non-null, filled by the subclass constructor from the mapped layout. Because this
   * binding holds no handler, any click behaviour has to be set on these views directly.
   */
  @NonNull
  public final ImageButton buttonSave;

  @NonNull
  public final AppCompatImageView cancelButton;

  @NonNull
  public final Toolbar toolbar;

  protected MapBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonSave, AppCompatImageView cancelButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated sheet is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, null, false, component);
  }

  public static MapBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the cast holds only for a view inflated from that
    // layout.
    return (MapBottomSheetBinding)bind(component, view, R.layout.fragment_map_bottom_sheet);
  }
}
