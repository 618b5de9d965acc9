/*
 * Binding for the search toolbar layout, which has no variables. It maps the root FrameLayout and
 * five id-only views and hands those five to CustomerBaseBinding. Because nothing is observed,
 * setVariable accepts any id, onFieldChange ignores every change, and executeBindings only clears
 * the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

public class SearchToolbarBinding extends CustomerBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 hold the coordinator, app bar, toolbar, container and search view, in the order
    // the super call reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_content, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.search_view, 5);
  }
  private final FrameLayout rootLayout;
  private long mDirtyFlags = -1L;

  public SearchToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0 plus the five id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this layout observes no objects.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.lorvilia.mobikul.odoo.custom.MaterialSearchView) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only marks a pending pass, since there are no bindings to apply.
        mDirtyFlags = 0x1L;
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
      // Returns true for any id, even one this layout lacks, so a caller sees success although
      // nothing is stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Consuming the flags is the whole pass; afterwards hasPendingBindings returns false until the
    // next invalidateAll.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
