/*
 * Binds a card offering two choices, scan as text and scan as product, and forwards each click to
 * a CameraSearchHandler. The handler setter only stores the handler and marks bit 0x1.
 * executeBindings attaches the two click listeners on a full pass (bit 0x2 from invalidateAll),
 * and each click reads the handler current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.camera.CameraSearchHandler;
import app.ui.callback.ClickCallback;

public class CameraSearchChoiceDialogBindingImpl extends FragmentCameraSearchChoiceDialogBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 handler, 0x2 full pass. The constructor's invalidateAll replaces the initial -1 with
   * 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final CardView cardView;
  @NonNull
  private final AppCompatTextView scanAsTextView;
  @NonNull
  private final AppCompatTextView scanAsProductView;
  @Nullable
  private final android.view.View.OnClickListener mCallbackScanAsText;
  @Nullable
  private final android.view.View.OnClickListener mCallbackScanAsProduct;

  public CameraSearchChoiceDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the card root and the two text choices.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CameraSearchChoiceDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.scanAsTextView = (AppCompatTextView) bindings[1];
    this.scanAsTextView.setTag(null);
    this.scanAsProductView = (AppCompatTextView) bindings[2];
    this.scanAsProductView.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackScanAsText = new ClickCallback(this, 1);
    // Source ids 1 and 2 given to the two callbacks select onClickScanAsText and
    // onClickScanAsProduct in _internalCallbackOnClick.
    mCallbackScanAsProduct = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 3 is the only variable this binding accepts; any other id returns false.
    if (3 == variableId) {
      setHandler((CameraSearchHandler) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable CameraSearchHandler handler) {
    this.mHandler = handler;
    synchronized(this) {
      // Bit 0x1 triggers no view work, because the listeners read mHandler on each click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field variables
    final CameraSearchHandler handler = mHandler;

    // Runs only after invalidateAll; setting the handler alone leaves dirtyFlags at 0x1, and this
    // block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.scanAsTextView.setOnClickListener(mCallbackScanAsText);
      this.scanAsProductView.setOnClickListener(mCallbackScanAsProduct);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // With no handler set, both choices do nothing when tapped.
    final CameraSearchHandler handler = mHandler;

    switch(sourceId) {
      case 1: {
        // Click for handler.onClickScanAsText()

        if (handler != null) {
          handler.onClickScanAsText();
        }
        break;
      }
      case 2: {
        // Click for handler.onClickScanAsProduct()

        if (handler != null) {
          handler.onClickScanAsProduct();
        }
        break;
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until executeBindings clears the bits, including just after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
