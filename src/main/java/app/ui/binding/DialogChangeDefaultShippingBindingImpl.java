/*
 * Concrete binding for the change-default-shipping dialog that wires its two buttons to the dialog
 * action handler. The constructor maps four views, creates one ClickCallback per button and
 * requests a first binding pass, and executeBindings then attaches both listeners on that full
 * rebind. Clicks come back through _internalCallbackOnClick, which reads the current handler at
 * click time, so replacing the handler needs no listener rebinding. Every read and write of the
 * dirty flags happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.ui.callback.ClickCallback;
import app.shop.mobile.core.handler.fragment.DialogActionHandler;

public class DialogChangeDefaultShippingBindingImpl extends DialogChangeDefaultShippingBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the radio group is found by id, at slot 3 of the bindings array. Slots 0 to 2 hold the
    // root and the two buttons, located by their binding tags.
    sViewsWithIds.put(R.id.select_shipping_rg, 3);
  }

  /**
   * Bit 0x1 marks a new handler and 0x2 a full rebind. Starting at -1 keeps every bit set until
   * invalidateAll in the constructor narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  private final AppCompatButton cancelButton;

  @NonNull
  private final AppCompatButton setDefaultButton;

  private final View.OnClickListener setDefaultListener;

  private final View.OnClickListener cancelListener;

  public DialogChangeDefaultShippingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogChangeDefaultShippingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[3]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The tag is cleared once the view has been mapped, while setRootTag below ties the root view
    // to this binding instead.
    this.rootLayout.setTag(null);
    this.cancelButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
    this.cancelButton.setTag(null);
    this.setDefaultButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.setDefaultButton.setTag(null);
    setRootTag(root);
    // listeners
    setDefaultListener = new ClickCallback(this, 2);
    cancelListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because the full-rebind bit alone is what attaches the listeners.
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
    synchronized(this) {
      // executeBindings never tests this bit. The click path reads mHandler directly, so a new
      // handler takes effect on the next click.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so a setter called during this pass marks bits for the
      // next pass instead of being lost.
      mDirtyFlags = 0;
    }
    DialogActionHandler handler = mHandler;
    // Listeners are attached only on a full rebind, such as the constructor's 0x2. A handler
    // change alone (0x1) fails this test.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cancelButton.setOnClickListener(cancelListener);
      this.setDefaultButton.setOnClickListener(setDefaultListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // Handler != null
    boolean handlerJavaLangObjectNull = false;
    // Handler
    DialogActionHandler handler = mHandler;
    switch (sourceId) {
      case 2: {

        // With no handler set, the click does nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.setDefault();
        }
        break;
      }
      case 1: {

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.cancel();
        }
        break;
      }
    }
  }
}
