/*
 * Draws the billing/shipping screen from a BillingShippingData and forwards four link or button
 * clicks to a BillingShippingHandler. Setters and observed change notices OR bits into mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those flags under lock and reapplies
 * only the parts they cover. Bit 0x1 marks a data change, 0x2 a handler change, and 0x4 a full
 * invalidation that also installs listeners, the scroll margin and underlines. Clicks return
 * through _internalCallbackOnClick, keyed by the source id given to each ClickCallback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import java.util.List;

import app.ui.callback.ClickCallback;
import app.handler.checkout.BillingShippingHandler;
import app.model.data.address.BillingShippingData;
import app.model.data.address.AddressModel;

public class BillingShippingFragmentBinding extends FragmentBillingShippingBinding implements ClickCallback.ClickListener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression are placed at slots 8 and 9 of the bindings
    // array, so mapBindings can find them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appCompatTextView, 8);
    sViewsWithIds.put(R.id.shipping_address_spinner, 9);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final NestedScrollView scrollView;

  @NonNull
  private final AppCompatTextView editBillingView;

  @NonNull
  private final AppCompatTextView editShippingView;

  @NonNull
  private final AppCompatTextView addAddressView;

  @NonNull
  private final ProgressBar progressBar;

  @NonNull
  private final AppCompatButton loadMethodsButton;

  @Nullable
  private final View.OnClickListener mLoadMethodsCallback;

  @Nullable
  private final View.OnClickListener mAddAddressCallback;

  @Nullable
  private final View.OnClickListener mEditShippingCallback;

  @Nullable
  private final View.OnClickListener mEditBillingCallback;

  /**
   * Starting with every bit set makes hasPendingBindings report true until the first
   * executeBindings clears the flags.
   */
  private long mDirtyFlags = -1L;

  public BillingShippingFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 10 slots, indices 0 to 9, covering the seven bound views and the two
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BillingShippingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: slot 0, which holds the data object registered in setData.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
        );
    this.appCompatTextView2.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.scrollView = (NestedScrollView) bindings[1];
    this.scrollView.setTag(null);
    this.editBillingView = (AppCompatTextView) bindings[3];
    this.editBillingView.setTag(null);
    this.editShippingView = (AppCompatTextView) bindings[4];
    this.editShippingView.setTag(null);
    this.addAddressView = (AppCompatTextView) bindings[5];
    this.addAddressView.setTag(null);
    this.progressBar = (ProgressBar) bindings[6];
    this.progressBar.setTag(null);
    this.loadMethodsButton = (AppCompatButton) bindings[7];
    this.loadMethodsButton.setTag(null);
    setRootTag(root);
    // listeners
    mLoadMethodsCallback = new ClickCallback(this, 4);
    mEditShippingCallback = new ClickCallback(this, 2);
    mEditBillingCallback = new ClickCallback(this, 1);
    mAddAddressCallback = new ClickCallback(this, 3);
    // Sets bit 0x4 so that the first executeBindings attaches the listeners and the one-time
    // styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x4 alone, but data-driven views still refresh because 0x4 & 0x5 =
      // 0x4 is non-zero.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 goes to setData and id 3 to setHandler. Any other id returns false, telling the caller
    // this layout has no such variable.
    if (4 == variableId) {
      setData((BillingShippingData) variable);
    }
    else if (3 == variableId) {
      setHandler((BillingShippingHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BillingShippingData data) {
    // Observes the new data as local field 0 and stops observing the previous object, so the
    // data's own property changes reach onFieldChange.
    updateRegistration(0, data);
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable BillingShippingHandler handler) {
    // The handler is not observed. Its 0x2 bit drives no view update, because each click callback
    // reads mHandler at click time.
    this.mHandler = handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeData((BillingShippingData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeData(BillingShippingData Data, int fieldId) {
    // Field id 0 stands for any property change on the data object. Other ids return false, so no
    // rebind is requested for them.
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
      // The flags are copied and cleared inside the lock, so a change arriving during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BillingShippingData data = mData;
    List<AddressModel> dataAddresses = null;
    boolean isDataNull = false;
    AddressModel dataAddressesJavaLangObjectNullableInt0 = null;
    boolean isCanEditOrAddAddress = false;
    java.lang.String dataAddressesJavaLangObjectNullableInt0DisplayName = null;
    int editAddressButtonVisibilityIsCanEditOrAddAddressVisibleGone = 0;

    // For example, after setData the flags are 0x1, and 0x1 & 0x5 is non-zero, so this block runs.
    // After setHandler alone the flags are 0x2, and 0x2 & 0x5 = 0, so no view is touched.
    if ((dirtyFlags & 0x5L) != 0) {

      if (data != null) {
        // read data.addresses
        dataAddresses = data.getAddresses();
        // read data.canEditOrAddAddress
        isCanEditOrAddAddress = data.isCanEditOrAddAddress();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(isCanEditOrAddAddress) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }

      // read data == null
      isDataNull = (data) == (null);
      // read data.canEditOrAddAddress ? View.VISIBLE : View.GONE
      editAddressButtonVisibilityIsCanEditOrAddAddressVisibleGone = isCanEditOrAddAddress ? View.VISIBLE : View.GONE;
      // read data.addresses[0]
      if (dataAddresses != null && !dataAddresses.isEmpty()) {
        // Only the first address feeds the text. A null or empty list leaves the name null.
        dataAddressesJavaLangObjectNullableInt0 = dataAddresses.get(0);
      }
      // The name is null when the data or its first entry is null, or the list is null or empty.
      if (dataAddressesJavaLangObjectNullableInt0 != null) {
        // read data.addresses[0].displayName
        dataAddressesJavaLangObjectNullableInt0DisplayName = dataAddressesJavaLangObjectNullableInt0.getDisplayName();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null name is passed through as the text, so the label shows no stale address.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, dataAddressesJavaLangObjectNullableInt0DisplayName);
      // One value drives all three links: with null data, isCanEditOrAddAddress stays false and
      // all three become GONE.
      this.editBillingView.setVisibility(editAddressButtonVisibilityIsCanEditOrAddAddressVisibleGone);
      this.editShippingView.setVisibility(editAddressButtonVisibilityIsCanEditOrAddAddressVisibleGone);
      this.addAddressView.setVisibility(editAddressButtonVisibilityIsCanEditOrAddAddressVisibleGone);
      com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.progressBar, isDataNull, 0);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The bottom margin is the button height plus the generic spacing. It is applied only on
      // full invalidation, not on each data change.
      com.lorvilia.mobikul.odoo.helper.BindingAdapters.setLayoutMarginBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.button_height_generic) + this.scrollView.getResources().getDimension(R.dimen.spacing_generic));
      this.editBillingView.setOnClickListener(mEditBillingCallback);
      com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.editBillingView, true);
      this.editShippingView.setOnClickListener(mEditShippingCallback);
      com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.editShippingView, true);
      this.addAddressView.setOnClickListener(mAddAddressCallback);
      com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.addAddressView, true);
      this.loadMethodsButton.setOnClickListener(mLoadMethodsCallback);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mHandler into a local before the null check, so a concurrent
    // setHandler(null) cannot clear it between the check and the call. A null handler makes the
    // click do nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        BillingShippingHandler handler = mHandler;

        if ((handler) != (null)) {
          // handler.editShippingAddress()
          handler.editShippingAddress();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        BillingShippingHandler handler = mHandler;

        if ((handler) != (null)) {
          // handler.addNewAddress()
          handler.addNewAddress();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        BillingShippingHandler handler = mHandler;

        if ((handler) != (null)) {
          // handler.loadShippingOrPaymentMethods()
          handler.loadShippingOrPaymentMethods();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        BillingShippingHandler handler = mHandler;

        if ((handler) != (null)) {
          // handler.editBillingAddress()
          handler.editBillingAddress();
        }
        break;
      }
    }
  }
}
