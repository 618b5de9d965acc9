/*
 * Shows the wishlist screen in one of three visibility states: loading, empty, or a product list,
 * driven by a WishlistResponse. setData observes the response as local field 0 and sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings takes and clears the flags under lock. Either bit
 * reapplies the visibility of the progress bar, the empty container and the RecyclerView, and only
 * 0x2 attaches the continue-shopping listener. The single click callback opens continue-shopping
 * navigation using the root view's context.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.ClickCallback;
import app.wishlist.data.WishlistResponse;
import com.lorvilia.mobikul.odoo.helper.NavigationHelper;

public class EmptyWishlistBinding extends WishlistBinding implements ClickCallback.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final FrameLayout rootLayout;
  private final LinearLayoutCompat emptyContainer;
  private final AppCompatButton continueShoppingButton;
  private final ProgressBar loadingProgress;
  private final android.view.View.OnClickListener mContinueShoppingCallback;
  /**
   * All bits set at first, so hasPendingBindings is true before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public EmptyWishlistBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 empty container, 2 continue button, 3 product RecyclerView, 4 progress
    // bar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmptyWishlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the WishlistResponse in slot 0. The RecyclerView at slot 3 is
    // passed up to WishlistBinding.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyContainer = (LinearLayoutCompat) bindings[1];
    this.emptyContainer.setTag(null);
    this.continueShoppingButton = (AppCompatButton) bindings[2];
    this.continueShoppingButton.setTag(null);
    this.loadingProgress = (ProgressBar) bindings[4];
    this.loadingProgress.setTag(null);
    this.wishlistProductRv.setTag(null);
    setRootTag(root);
    // listeners
    mContinueShoppingCallback = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidation bit is set, and it still passes the 0x3 checks, so the
        // visibility state is recomputed as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is handled here. Every other id returns false.
    if (4 == variableId) {
      setData((WishlistResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable WishlistResponse data) {
    // Registers the response for change notices in local field 0 and unregisters the previous one.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((WishlistResponse) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(WishlistResponse Data, int fieldId) {
    // Field id 0 covers any property change on the response. Other ids return false and request no
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WishlistResponse data = mData;
    boolean dataNotNull = false;
    boolean dataNull = false;
    boolean dataWishlistCountZero = false;
    boolean isShowEmptyLayout = false;
    int emptyContainerVisibility = 0;
    int loadingProgressVisibility = 0;
    int wishlistProductRvVisibility = 0;

        // Runs on a data change (0x1) or a full invalidation (0x2), since 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {
                // read data != null
                dataNotNull = data != null;
                // read data == null
                dataNull = data == null;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(dataNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // read data == null ? View.VISIBLE : View.GONE
            loadingProgressVisibility = dataNull ? View.VISIBLE : View.GONE;
        }
        // Bit 0x8 is set above only when data is non-null, so the wishlist count is read only when
        // a response exists.
        if ((dirtyFlags & 0x8L) != 0) {
                // read data.wishlistCount == 0
                dataWishlistCountZero = (data != null ? data.getWishlistCount() : 0) == 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read data != null ? data.wishlistCount == 0 : false
                isShowEmptyLayout = dataNotNull ? dataWishlistCountZero : false;
                // Worked cases: null data gives isShowEmptyLayout false, so empty GONE and list
                // VISIBLE. Data with count 0 gives empty VISIBLE and list GONE. Data with count 3
                // gives empty GONE and list VISIBLE.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isShowEmptyLayout) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read isShowEmptyLayout ? View.VISIBLE : View.GONE
                emptyContainerVisibility = isShowEmptyLayout ? View.VISIBLE : View.GONE;
                // read isShowEmptyLayout ? View.GONE : View.VISIBLE
                wishlistProductRvVisibility = isShowEmptyLayout ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the progress bar and the RecyclerView are both VISIBLE in the same
            // pass.
            this.emptyContainer.setVisibility(emptyContainerVisibility);
            this.loadingProgress.setVisibility(loadingProgressVisibility);
            this.wishlistProductRv.setVisibility(wishlistProductRvVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is set only on full invalidation. Data changes never reattach it.
            this.continueShoppingButton.setOnClickListener(mContinueShoppingCallback);
        }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is ignored because id 1 is the only callback registered. Navigation uses the root
    // view's context, so the binding must still be attached to a view.
    NavigationHelper.continueShopping(getRoot().getContext());
  }
}
