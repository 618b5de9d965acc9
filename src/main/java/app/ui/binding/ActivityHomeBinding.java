/*
 * Gives typed access to the views of the activity_home layout and to two bound variables, a
 * HomeHandler and a language-data map. The constructor stores ten view references once, and
 * ActivityHomeBindingImpl supplies them and implements the two abstract setters. Every static
 * inflate and bind overload ends in one of two ViewDataBinding calls with R.layout.activity_home.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.metro.ecommerce3.R;
import com.roughike.bottombar.BottomBar;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

import app.product.actions.HomeHandler;

import java.util.HashMap;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomBar bottomNavigation;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView navStartScrollView;

  @NonNull
  public final NavigationView navViewStart;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only through the subclass's setHandler and returned as-is by getHandler, so it is null
   * until a handler is set.
   */
  protected HomeHandler mHandler;

  /**
   * Raw HashMap with no type arguments; in ActivityHomeBindingImpl a non-null map makes the
   * language row visible and a null map hides it.
   */
  protected HashMap mLanguageData;

  /**
   * Subclasses pass the views already resolved from the layout; _localFieldCount is the number of
   * observable fields the base tracks, which is 0 in ActivityHomeBindingImpl.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomBar bottomNavigation, RecyclerView categoryRv,
      FrameLayout container, DrawerLayout drawerLayout, CoordinatorLayout mainContent,
      NestedScrollView navStartScrollView, NavigationView navViewStart,
      MaterialSearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomNavigation = bottomNavigation;
    this.categoryRv = categoryRv;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navStartScrollView = navStartScrollView;
    this.navViewStart = navViewStart;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * ActivityHomeBindingImpl implements this by storing the handler, setting a dirty bit and
   * requesting a rebind.
   */
  public abstract void setHandler(@Nullable HomeHandler handler);

  @Nullable
  public HomeHandler getHandler() {
    return mHandler;
  }

  public abstract void setLanguageData(@Nullable HashMap languageData);

  @Nullable
  public HashMap getLanguageData() {
    return mLanguageData;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container by this call.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads let the caller choose the binding component; the non-deprecated ones
   * reach them with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_home instead of inflating a new one.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing a binding for R.layout.activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
