/*
 * Binds the profile menu layout. Eleven views get click callbacks that forward to an
 * AccountMenuHandler, and the binding drives a greeting, an email-status icon, the wishlist rows,
 * the seller-only rows and the profile picture. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views tied to them. Bit 0x10 covers values read from static state:
 * AppConfig.isMarketplace, the AccessHelper seller check and the profile image URL. It is set only
 * by invalidateAll, which the constructor calls, and since every mask in executeBindings includes
 * it, that pass refreshes every view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.databinding.AppConfig;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

/**
 * Implementing ClickListener is what lets this binding be passed as the target of each
 * ClickCallback built in the constructor.
 */
public class ProfileBinding extends AccountFragmentBinding implements app.ui.callback.ClickCallback.ClickListener {
  /**
   * There are no included sub-layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views that have ids but no binding expressions. They take array slots 19 and 20, after the
   * expression-bound slots 0 to 18, which is why mapBindings is asked for 21 entries.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.profile_banner, 19);
    sViewsWithIds.put(R.id.profile_image_container, 20);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * Views 10 to 17 make up the seller section. The even-numbered views (10, 12, 14 and 16) are
   * clickable, and they share one visibility value with the odd-numbered 11, 13, 15 and 17; that
   * value comes from the marketplace-and-seller check.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView10;
  @NonNull
  private final android.view.View mboundView11;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView12;
  @NonNull
  private final android.view.View mboundView13;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView14;
  @NonNull
  private final android.view.View mboundView15;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView16;
  @NonNull
  private final android.view.View mboundView17;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView18;
  /**
   * A click here reaches handler.changeProfileImage through callback id 1.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;
  /**
   * This is the only text set from a variable: the hello_x_ string formatted with customerName.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;
  /**
   * Shares the wishlistEnabled visibility with mboundView8.
   */
  @NonNull
  private final android.view.View mboundView9;
  // listeners
  private final android.view.View.OnClickListener mCallback106;
  /**
   * Each listener's id is its name minus 100 (mCallback110 carries 10), and that id selects the
   * case in _internalCallbackOnClick.
   */
  private final android.view.View.OnClickListener mCallback104;
  private final android.view.View.OnClickListener mCallback102;
  private final android.view.View.OnClickListener mCallback110;
  private final android.view.View.OnClickListener mCallback108;
  private final android.view.View.OnClickListener mCallback107;
  private final android.view.View.OnClickListener mCallback105;
  private final android.view.View.OnClickListener mCallback103;
  private final android.view.View.OnClickListener mCallback111;
  private final android.view.View.OnClickListener mCallback101;
  private final android.view.View.OnClickListener mCallback109;

  /**
   * mapBindings walks the inflated tree under root and returns the 21-slot array that the private
   * constructor casts from.
   */
  public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 19 and 20 go to the superclass: the profile image, the banner and the image
    // container named in sViewsWithIds. The local field count is 0 because no observable fields
    // are tracked, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
        , (android.widget.FrameLayout) bindings[20]
        );
    // Tags are reset on each mapped view once it is captured, since mapBindings needed them only
    // to locate the views.
    this.customerProfileImage.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.view.View) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.view.View) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (android.view.View) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.view.View) bindings[9];
    this.mboundView9.setTag(null);
    // Records this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // listeners
    mCallback106 = new app.ui.callback.ClickCallback(this, 6);
    // The callbacks are created after every view is captured and before invalidateAll, so the
    // first binding pass can attach them.
    mCallback104 = new app.ui.callback.ClickCallback(this, 4);
    mCallback102 = new app.ui.callback.ClickCallback(this, 2);
    mCallback110 = new app.ui.callback.ClickCallback(this, 10);
    mCallback108 = new app.ui.callback.ClickCallback(this, 8);
    mCallback107 = new app.ui.callback.ClickCallback(this, 7);
    mCallback105 = new app.ui.callback.ClickCallback(this, 5);
    mCallback103 = new app.ui.callback.ClickCallback(this, 3);
    mCallback111 = new app.ui.callback.ClickCallback(this, 11);
    mCallback101 = new app.ui.callback.ClickCallback(this, 1);
    mCallback109 = new app.ui.callback.ClickCallback(this, 9);
    // Marks everything dirty for the first pass; requestRebind only asks for that pass instead of
    // running it here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwriting instead of OR-ing loses nothing: 0x10 matches every mask in executeBindings
        // (0x10, 0x11, 0x14 and 0x18).
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * Returns true from a setter or invalidateAll until executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Sends a variable id to its typed setter; for example id 46 is cast to Boolean and passed to
   * setIsEmailVerified. Unknown ids return false so the caller knows this layout ignored them.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setCustomerName((java.lang.String) variable);
    }
    else if (3 == variableId) {
      setHandler((app.handler.account.AccountMenuHandler) variable);
    }
    else if (46 == variableId) {
      setIsEmailVerified((java.lang.Boolean) variable);
    }
    else if (14 == variableId) {
      setWishlistEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter runs in the same order: store the field, set its bit under the lock, notify
   * observers of the property id, then request a rebind. Because the store comes before the locked
   * flag update, a pass that sees the bit also sees the new value.
   */
  @Override
  public void setCustomerName(@Nullable java.lang.String CustomerName) {
    this.mCustomerName = CustomerName;
    synchronized(this) {
        // Bit 0x1 is tested only by mask 0x11, so a new name rebuilds just the greeting.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable app.handler.account.AccountMenuHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        // No mask in executeBindings tests 0x2, so a new handler updates no view. Clicks read
        // mHandler at click time, so the new handler still takes effect on the next click.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setIsEmailVerified(boolean IsEmailVerified) {
    this.mIsEmailVerified = IsEmailVerified;
    synchronized(this) {
        // Bit 0x4 falls under mask 0x14 only, so just mboundView5's icon is refreshed.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }
  @Override
  public void setWishlistEnabled(boolean WishlistEnabled) {
    this.mWishlistEnabled = WishlistEnabled;
    synchronized(this) {
        // Bit 0x8 falls under mask 0x18 only, which updates the visibility of mboundView8 and
        // mboundView9.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * No observable fields are registered (the field count is 0), so no field change ever needs
   * handling.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Each case reads mHandler once into a local and calls it only when it is non-null, so a click
   * before setHandler, or after the handler is set to null, does nothing. The ids match the views
   * given each callback in executeBindings; for example id 5 comes from mboundView7 and calls
   * viewAllOrder.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Source of id 1 is mboundView2.
            handler.changeProfileImage();
        }
        break;
      }
      case 2: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.showDashboard();
        }
        break;
      }
      case 3: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.showAccountInfo();
        }
        break;
      }
      case 4: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.viewAddressBook();
        }
        break;
      }
      case 5: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.viewAllOrder();
        }
        break;
      }
      case 6: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.viewWishlist();
        }
        break;
      }
      case 7: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.showSellerDashboard();
        }
        break;
      }
      case 8: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.showSellerProfile();
        }
        break;
      }
      case 9: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Id 9 comes from mboundView14, which is shown only when the marketplace-and-seller
            // check passes.
            handler.getSellerOrders();
        }
        break;
      }
      case 10: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.askToAdmin();
        }
        break;
      }
      case 11: {
        // localize variables
        // handler
        app.handler.account.AccountMenuHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Id 11 comes from mboundView18; this binding attaches its listener but never changes
            // its visibility.
            handler.signOut();
        }
        break;
      }
    }
  }

  /**
   * Refreshes only the views whose bits are set. It runs on the binding's rebind pass, after
   * setters or invalidateAll have requested it.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock. A setter that runs during this pass
    // sets a fresh bit and requests another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read into a local once, so every view in this pass sees the same values.
    java.lang.String customerName = mCustomerName;
    java.lang.String customerNameMboundView3AndroidStringHello_x_ = null;
    app.handler.account.AccountMenuHandler handler = mHandler;
    boolean isEmailVerified = mIsEmailVerified;
    boolean wishlistEnabled = mWishlistEnabled;
    android.graphics.drawable.Drawable emailVerifiedIcon = null;
    int wishlistEnabledViewVISIBLEViewGONE = 0;

    // For example, after setCustomerName only 0x1 is set. 0x1 & 0x11 is nonzero, so the greeting
    // is rebuilt, while 0x1 & 0x10, 0x1 & 0x14 and 0x1 & 0x18 are zero, so listeners, icons and
    // visibility are left alone.
    if ((dirtyFlags & 0x11L) != 0) {



        // read @string/hello_x_ with customerName
        customerNameMboundView3AndroidStringHello_x_ = mboundView3.getResources().getString(R.string.hello_x_, customerName);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // read AppConfig.isMarketplace
        boolean isMarketplace = ViewDataBinding.safeUnbox(AppConfig.isMarketplace);
        if((dirtyFlags & 0x10L) != 0) {
            if(isMarketplace) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x10L) != 0) {
            // The && skips the AccessHelper.isSeller lookup when the app is not a marketplace.
            if(isMarketplace && AccessHelper.isSeller(getRoot().getContext())) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
    }
    // Runs for bit 0x4 or 0x10. A verified email selects the grey account-info drawable and an
    // unverified one selects the red high-priority drawable.
    if ((dirtyFlags & 0x14L) != 0) {

        if((dirtyFlags & 0x14L) != 0) {
            if(isEmailVerified) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read isEmailVerified ? @drawable/ic_vector_account_info_grey_24dp_wrapper : @drawable/ic_vector_high_priority_red_24dp_wrapper
            emailVerifiedIcon = isEmailVerified ? ViewDataBinding.getDrawableFromResource(mboundView5, R.drawable.ic_vector_account_info_grey_24dp_wrapper) : ViewDataBinding.getDrawableFromResource(mboundView5, R.drawable.ic_vector_high_priority_red_24dp_wrapper);
    }
    // When wishlistEnabled is false the value is View.GONE, which takes mboundView8 and
    // mboundView9 out of the layout instead of just hiding them.
    if ((dirtyFlags & 0x18L) != 0) {

        if((dirtyFlags & 0x18L) != 0) {
            if(wishlistEnabled) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
            // read wishlistEnabled ? View.VISIBLE : View.GONE
            wishlistEnabledViewVISIBLEViewGONE = ((wishlistEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs only for 0x10, which means only after invalidateAll. Marketplace status, seller status
    // and the profile image URL are not re-read when a setter fires, so changes to them appear
    // only after another invalidateAll. Listeners are attached here once and then kept.
    if ((dirtyFlags & 0x10L) != 0) {

        // visibility of the seller entries
        int androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE = 0;
        // read com.lorvilia.mobikul.odoo.helper.AccessHelper.getCustomerProfileImage(getRoot().getContext())
        java.lang.String accessHelperGetCustomerProfileImageGetRootGetContext = null;
        // read com.lorvilia.mobikul.odoo.helper.AccessHelper.getCustomerProfileImage(getRoot().getContext())
        accessHelperGetCustomerProfileImageGetRootGetContext = com.lorvilia.mobikul.odoo.helper.AccessHelper.getCustomerProfileImage(getRoot().getContext());
        // read AppConfig.isMarketplace
        boolean appconfigIsMarketplace = ViewDataBinding.safeUnbox(AppConfig.isMarketplace);
        // read com.lorvilia.mobikul.odoo.helper.AccessHelper.isSeller(getRoot().getContext()), only on a marketplace
        boolean accessHelperIsSellerGetRootGetContext = false;
        // isSeller is queried only on a marketplace; otherwise it stays false, and the seller
        // views become GONE.
        if (appconfigIsMarketplace) {
            accessHelperIsSellerGetRootGetContext = com.lorvilia.mobikul.odoo.helper.AccessHelper.isSeller(getRoot().getContext());
        }
        // read AppConfig.isMarketplace ? AccessHelper.isSeller(getRoot().getContext()) ? View.VISIBLE : View.GONE : View.GONE
        androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE = appconfigIsMarketplace ? (accessHelperIsSellerGetRootGetContext ? android.view.View.VISIBLE : android.view.View.GONE) : (android.view.View.GONE);
        // read @drawable/ic_men_avatar
        android.graphics.drawable.Drawable customerProfileImageAndroidDrawableIcMenAvatar = ViewDataBinding.getDrawableFromResource(customerProfileImage, R.drawable.ic_men_avatar);

        // The URL comes from AccessHelper for the root view's context. It is handed to the adapter
        // together with the avatar drawable, which is loaded again on every full pass.
        com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(customerProfileImage, accessHelperGetCustomerProfileImageGetRootGetContext, customerProfileImageAndroidDrawableIcMenAvatar, com.bumptech.glide.load.engine.DiskCacheStrategy.NONE, true, com.lorvilia.mobikul.odoo.helper.ImageConfig.ImageSize.PROFILE_PIC_GENERIC);
        // All eight seller views use the single computed visibility, so the section appears or
        // disappears as a whole.
        this.mboundView10.setOnClickListener(mCallback107);
        this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView12.setOnClickListener(mCallback108);
        this.mboundView12.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView13.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView14.setOnClickListener(mCallback109);
        this.mboundView14.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView15.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView16.setOnClickListener(mCallback110);
        this.mboundView16.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        this.mboundView17.setVisibility(androidxDatabindingViewDataBindingSafeUnbox0AppconfigIsMarketplaceAccessHelperIsSellerGetRootGetContextViewVISIBLEViewGONE);
        // mboundView18 gets a listener here but no visibility change, unlike the seller views
        // before it.
        this.mboundView18.setOnClickListener(mCallback111);
        this.mboundView2.setOnClickListener(mCallback101);
        this.mboundView4.setOnClickListener(mCallback102);
        this.mboundView5.setOnClickListener(mCallback103);
        this.mboundView6.setOnClickListener(mCallback104);
        this.mboundView7.setOnClickListener(mCallback105);
        this.mboundView8.setOnClickListener(mCallback106);
    }
    // Also runs on a bare 0x10 pass, so the first pass shows the greeting with whatever
    // mCustomerName holds then.
    if ((dirtyFlags & 0x11L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerNameMboundView3AndroidStringHello_x_);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // The same icon is set for both the left and the start drawable positions of mboundView5.
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, emailVerifiedIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView5, emailVerifiedIcon);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // Both views follow the one value computed above, so they are always shown or removed
        // together.
        this.mboundView8.setVisibility(wishlistEnabledViewVISIBLEViewGONE);
        this.mboundView9.setVisibility(wishlistEnabledViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
  /* flag mapping
      flag 0 (0x1L): customerName
      flag 1 (0x2L): handler
      flag 2 (0x4L): isEmailVerified
      flag 3 (0x8L): wishlistEnabled
      flag 4 (0x10L): static expressions, set by invalidateAll
      flag 5 (0x20L): AppConfig.isMarketplace false
      flag 6 (0x40L): AppConfig.isMarketplace true
      flag 7 (0x80L): isEmailVerified ? @drawable/ic_vector_account_info_grey_24dp_wrapper : @drawable/ic_vector_high_priority_red_24dp_wrapper
      flag 8 (0x100L): isEmailVerified ? @drawable/ic_vector_account_info_grey_24dp_wrapper : @drawable/ic_vector_high_priority_red_24dp_wrapper
      flag 9 (0x200L): wishlistEnabled ? View.VISIBLE : View.GONE
      flag 10 (0x400L): wishlistEnabled ? View.VISIBLE : View.GONE
      flag 11 (0x800L): AppConfig.isMarketplace && AccessHelper.isSeller(getRoot().getContext()) false
      flag 12 (0x1000L): AppConfig.isMarketplace && AccessHelper.isSeller(getRoot().getContext()) true
    flag mapping end*/
}
