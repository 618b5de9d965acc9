/*
 * Binds one address row: a numbered subheading, the address's display name, and underlined edit
 * and delete actions whose clicks go to an AddressItemHandler. Each of the four setters stores its
 * value in the superclass field, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then refreshes only the views that depend on the set bits. Bit 0x10, from
 * invalidateAll, marks a full pass that also attaches the click listeners and the underlines.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.metro.ecommerce3.R;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import app.handler.address.AddressItemHandler;
import app.model.data.address.AddressModel;
import app.ui.callback.ClickCallback;

/**
 * Click source ids are 1 for edit and 2 for delete, as given to the two ClickCallbacks in the
 * constructor.
 */
public class AddressItemBindingImpl extends AdditionalAddressItemBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 handler, 0x2 position, 0x4 canEdit, 0x8 data, 0x10 full pass. The initial -1 is
   * replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  @NonNull
  private final AppCompatTextView subheadingView;
  @NonNull
  private final AppCompatTextView displayNameView;
  @NonNull
  private final AppCompatTextView editView;
  @NonNull
  private final AppCompatTextView deleteView;
  @Nullable
  private final android.view.View.OnClickListener mCallbackDelete;
  @Nullable
  private final android.view.View.OnClickListener mCallbackEdit;

  public AddressItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root layout and four text views; no included layouts or extra view ids are
    // mapped.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.subheadingView = (AppCompatTextView) bindings[1];
    this.subheadingView.setTag(null);
    this.displayNameView = (AppCompatTextView) bindings[2];
    this.displayNameView.setTag(null);
    this.editView = (AppCompatTextView) bindings[3];
    this.editView.setTag(null);
    this.deleteView = (AppCompatTextView) bindings[4];
    this.deleteView.setTag(null);
    setRootTag(root);
    // listeners
    mCallbackDelete = new ClickCallback(this, 2);
    mCallbackEdit = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 34 and 41 need non-null values, because they are unboxed to int and boolean.
    if (3 == variableId) {
      setHandler((AddressItemHandler) variable);
    } else if (34 == variableId) {
      setPosition((Integer) variable);
    } else if (41 == variableId) {
      setCanEdit((Boolean) variable);
    } else if (4 == variableId) {
      setData((AddressModel) variable);
    } else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable AddressItemHandler handler) {
    // Bit 0x1 is not tested in executeBindings; the click handler reads mHandler when the click
    // happens.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setCanEdit(boolean canEdit) {
    this.mCanEdit = canEdit;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable AddressModel data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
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
    final AddressItemHandler handler = mHandler;
    final int position = mPosition;
    final boolean canEdit = mCanEdit;
    final AddressModel data = mData;

    // value variables
    final int canEditViewVISIBLEViewGONE = canEdit ? View.VISIBLE : View.GONE;
    // Position is zero-based but shown one-based, so position 2 formats
    // subheading_shipping_address_X with 3. The string is built only when bit 0x2 or 0x10 is set;
    // otherwise it stays null and unused.
    final java.lang.String subheadingViewAndroidStringSubheadingShippingAddressXPosition1 = (dirtyFlags & 0x12L) == 0 ? null : subheadingView.getResources().getString(R.string.subheading_shipping_address_X, ((position) + (1)));
    // Null data gives a null name, which is still passed to setText rather than skipped.
    final java.lang.String dataDisplayName = (dirtyFlags & 0x18L) == 0 ? null : data != null ? data.getDisplayName() : null;

    // Example: setPosition(2) alone leaves bit 0x2. Since 0x2 & 0x12 is nonzero, the subheading
    // updates; 0x2 & 0x18 and 0x2 & 0x14 are zero, so the name and edit visibility are left alone.
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(this.subheadingView, subheadingViewAndroidStringSubheadingShippingAddressXPosition1);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.displayNameView, dataDisplayName);
    }
    // Only a full pass attaches the listeners and underlines, because neither depends on any
    // variable.
    if ((dirtyFlags & 0x10L) != 0) {
      this.editView.setOnClickListener(mCallbackEdit);
      BindingAdapters.setUnderline(this.editView, true);
      this.deleteView.setOnClickListener(mCallbackDelete);
      BindingAdapters.setUnderline(this.deleteView, true);


    }
    // canEdit false hides only the edit action; the delete action stays visible.
    if ((dirtyFlags & 0x14L) != 0) {

      this.editView.setVisibility(canEditViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // A null handler makes both clicks do nothing.
    final AddressItemHandler handler = mHandler;

    switch(sourceId) {
      case 1: {
        // Click for handler.editAddress()

        if (handler != null) {
          handler.editAddress();
        }
        break;
      }
      case 2: {
        // Click for handler.deleteAddress()

        if (handler != null) {
          handler.deleteAddress();
        }
        break;
      }
    }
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
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x10 alone matches every mask in executeBindings, so all
        // views refresh.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
