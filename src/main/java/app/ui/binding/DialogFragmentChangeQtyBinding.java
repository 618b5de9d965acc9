/*
 * Wires the change-quantity dialog's root layout and cancel button, with the quantity list handed
 * to the DialogChangeQtyBinding constructor. mapBindings fills three slots, the constructor keeps
 * the views and creates one ClickCallback, and invalidateAll sets the full-rebind bit so the first
 * executeBindings attaches that callback to the button. A tap calls back into
 * _internalCallbackOnClick, which reads mHandler at that moment and calls cancel on it if one is
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import app.shop.mobile.core.handler.fragment.DialogActionHandler;
import app.ui.callback.ClickCallback;

/**
 * Binds the change-quantity dialog: the quantity list and a cancel button that forwards its tap
 * to the DialogActionHandler.
 */
public class DialogFragmentChangeQtyBinding extends DialogChangeQtyBinding implements ClickCallback.ClickListener {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The quantity list is found by id in slot 2. Slots 0 and 1 hold the root and the button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qty_rv, 2);
  }

  /**
   * Dirty bits: 0x1 handler, 0x2 full rebind.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  private final AppCompatButton cancelButton;

  private final View.OnClickListener cancelListener;

  public DialogFragmentChangeQtyBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogFragmentChangeQtyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, so onFieldChange never has a slot to handle and always returns
    // false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Tags are cleared after lookup so the views no longer carry the binding tags mapBindings
    // used.
    this.rootLayout.setTag(null);
    this.cancelButton = (AppCompatButton) bindings[1];
    this.cancelButton.setTag(null);
    setRootTag(root);
    // listeners
    cancelListener = new ClickCallback(this, 1);
    // Must run after cancelListener is assigned, since the rebind it requests attaches that
    // listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 3 must match the id setHandler passes to notifyPropertyChanged; other ids return false, and
    // a value that is not a DialogActionHandler throws ClassCastException.
    if (3 == variableId) {
      setHandler((DialogActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable DialogActionHandler Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      // Bit 0x1 leads to no view update, because executeBindings tests only 0x2; the new handler
      // applies from the next tap.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is attached only on a full rebind; taps read mHandler when they happen.
    if ((dirtyFlags & 0x2L) != 0) {
      this.cancelButton.setOnClickListener(cancelListener);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // sourceId is not checked, since 1 is the only id this binding creates.
    DialogActionHandler handler = mHandler;
    if (handler != null) {
      handler.cancel();
    }
  }
}
