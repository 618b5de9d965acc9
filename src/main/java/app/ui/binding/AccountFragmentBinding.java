/*
 * Abstract view binding for the fragment_account layout. It exposes the profile image, banner and
 * image-container views, plus four bound variables: customer name, menu handler, email-verified
 * flag and wishlist flag. A concrete subclass implements the setters and stores each value in the
 * protected field that the matching getter returns. Every static inflate and bind overload ends in
 * the data binding base class with R.layout.fragment_account, using DataBindingUtil's default
 * component when none is passed, and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.handler.account.AccountMenuHandler;

import com.metro.ecommerce3.R;

public abstract class AccountFragmentBinding extends ViewDataBinding {
  public final ImageView customerProfileImage;

  public final AppCompatImageView profileBanner;

  public final FrameLayout profileImageContainer;

  protected String mCustomerName;

  protected AccountMenuHandler mHandler;

  protected boolean mIsEmailVerified;

  protected boolean mWishlistEnabled;

  /**
   * The subclass locates the views and passes them in; _localFieldCount tells the base class how
   * many observable slots to track for change notifications.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView customerProfileImage, AppCompatImageView profileBanner,
      FrameLayout profileImageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerProfileImage = customerProfileImage;
    this.profileBanner = profileBanner;
    this.profileImageContainer = profileImageContainer;
  }

  /**
   * Abstract because the subclass decides which dirty bit to set and when to request a rebind;
   * getCustomerName only reads back what that setter stored.
   */
  public abstract void setCustomerName(String CustomerName);

  public String getCustomerName() {
    return mCustomerName;
  }

  public abstract void setHandler(AccountMenuHandler Handler);

  public AccountMenuHandler getHandler() {
    return mHandler;
  }

  public abstract void setIsEmailVerified(boolean IsEmailVerified);

  public boolean getIsEmailVerified() {
    return mIsEmailVerified;
  }

  public abstract void setWishlistEnabled(boolean WishlistEnabled);

  public boolean getWishlistEnabled() {
    return mWishlistEnabled;
  }

  /**
   * These overloads fill in the default component, so every inflate path reaches the
   * component-taking variant below.
   */
  public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding created for fragment_account is not a
    // subclass of this type.
    return (AccountFragmentBinding)inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  public static AccountFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and attachToRoot false leave the caller to add the returned root view to a
    // hierarchy.
    return (AccountFragmentBinding)inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static AccountFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(View view, Object component) {
    // Binds an already inflated view; the layout id lets the base class check that the view came
    // from fragment_account.
    return (AccountFragmentBinding)bind(component, view, R.layout.fragment_account);
  }
}
