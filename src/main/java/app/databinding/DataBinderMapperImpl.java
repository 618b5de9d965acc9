/*
 * Maps the app's data-bound layouts to their binding classes and answers the id lookups the data
 * binding runtime asks of a mapper. A layout resource id is first turned into a dense internal
 * number from 1 to 69 through a static table. The single-view getDataBinder then checks that the
 * root view carries a tag and routes by that number to one of two switch methods. Each case
 * compares the tag with its expected "layout/..._0" string and builds the matching binding over
 * the view. Two holder tables, filled on first use, answer the reverse lookups: tag string to
 * R.layout id, and BR id to its property name. collectDependencies adds the library's base
 * adapters mapper next to this one.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.AccountBinding;
import app.ui.binding.ActivityHomeBindingImpl;
import app.ui.binding.ActivityOrderPlacedBinding;
import app.ui.binding.ActivitySignInSignUpBinding;
import app.ui.binding.ActivitySplashScreenBinding;
import app.ui.binding.ActivitySubCategoryBinding;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.AddressItemBindingImpl;
import app.ui.binding.AddressSectionBinding;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.BillingShippingFragmentBinding;
import app.ui.binding.CameraSearchChoiceDialogBindingImpl;
import app.ui.binding.CartSummaryBinding;
import app.ui.binding.CategoryFilterItemLayoutBinding;
import app.ui.binding.CatalogBinding;
import app.ui.binding.CheckoutOptionsBinding;
import app.ui.binding.DialogChangeDefaultShippingBindingImpl;
import app.ui.binding.DialogFragmentChangeQtyBinding;
import app.ui.binding.DialogFragmentEnterQtyBinding;
import app.ui.binding.EmptyWishlistBinding;
import app.ui.binding.FilterDrawerBinding;
import app.ui.binding.ForgotPasswordBindingImpl;
import app.ui.binding.FragmentEmptyBinding;
import app.ui.binding.FragmentFingerprintAuthenticationDialogBinding;
import app.ui.binding.FragmentFullScreenImageScrollBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.FragmentMapBottomSheetBinding;
import app.ui.binding.FragmentMobileNumberBinding;
import app.ui.binding.FragmentOrderBinding;
import app.ui.binding.FragmentOrderListBinding;
import app.ui.binding.FragmentPaymentMethodBinding;
import app.ui.binding.FragmentProductReviewBinding;
import app.ui.binding.FragmentProfilePictureDialogBinding;
import app.ui.binding.ItemAlternativeProductBindingImpl;
import app.ui.binding.ItemBagBinding;
import app.ui.binding.ItemDrawerStartCategoryBinding;
import app.ui.binding.ItemFeaturedCategoryBinding;
import app.ui.binding.ItemNotificationMessageBinding;
import app.ui.binding.ItemOrderBindingImpl;
import app.ui.binding.ItemOrderDetailTransactionsBindingImpl;
import app.ui.binding.ItemOrderDetailsDeliveryOrderBinding;
import app.ui.binding.ItemProductSliderDefaultStyleBinding;
import app.ui.binding.ItemProductSliderFixedStyleBinding;
import app.ui.binding.ItemQtyBinding;
import app.ui.binding.ItemSearchHistoryBinding;
import app.ui.binding.NotificationsBinding;
import app.ui.binding.OrderReviewProductBindingImpl;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.OtpVerifyBinding;
import app.ui.binding.ProductAddedDialogBindingImpl;
import app.ui.binding.ItemDrawerStartSubcategoryBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductGridItemBindingImpl;
import app.ui.binding.ProductImageBindingImpl;
import app.ui.binding.ItemSearchSuggestionProductBindingImpl;
import app.ui.binding.ItemCatalogProductListBindingImpl;
import app.ui.binding.ItemOrderProductInfoBindingImpl;
import app.ui.binding.ProfileBinding;
import app.ui.binding.AddReviewBindingImpl;
import app.ui.binding.ReviewItemBinding;
import app.ui.binding.ReviewPromptBinding;
import app.ui.binding.SearchSuggestionBinding;
import app.ui.binding.SearchToolbarBinding;
import app.ui.binding.ShippingMethodBindingImpl;
import app.ui.binding.ShowMoreItemBindingImpl;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.SignUpBindingImpl;
import app.ui.binding.WishlistProductInfoBindingImpl;

import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper keeps no instance state: every table is static and filled once, so one instance
 * behaves like any other. Adding a data-bound layout means changing four places in step: a LAYOUT_
 * constant, its put in INTERNAL_LAYOUT_ID_LOOKUP, a case in whichever switch method
 * (localizedLayoutId - 1) / 50 selects, and its tag in InnerLayoutIdLookup. If the case is left
 * out, getDataBinder returns null for that layout; if the tag literal differs from the real root
 * tag, getDataBinder throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this mapper". No constant may ever be 0, or that
   * layout would look unknown and get no binding.
   */
  private static final int LAYOUT_ACTIVITYBAG = 1;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERBASE = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 5;

  private static final int LAYOUT_ACTIVITYPRODUCT = 6;

  private static final int LAYOUT_ACTIVITYPRODUCTCATALOG = 7;

  private static final int LAYOUT_ACTIVITYSIGNINSIGNUP = 8;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 9;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 10;

  private static final int LAYOUT_CATEGORYFILTERITEMLAYOUT = 11;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING = 12;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEQTY = 13;

  private static final int LAYOUT_DIALOGFRAGMENTENTERQTY = 14;

  private static final int LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD = 15;

  private static final int LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG = 16;

  private static final int LAYOUT_DIALOGFRAGMENTRATEAPP = 17;

  private static final int LAYOUT_FILTERLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 20;

  private static final int LAYOUT_FRAGMENTADDPRODUCTREVIEW = 21;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 22;

  private static final int LAYOUT_FRAGMENTBILLINGSHIPPING = 23;

  private static final int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 24;

  private static final int LAYOUT_FRAGMENTCHECKOUTORDERREVIEW = 25;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 26;

  private static final int LAYOUT_FRAGMENTEMPTY = 27;

  private static final int LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG = 28;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL = 29;

  /**
   * fragment_home at 30 is a different layout from activity_home at 4: the first builds
   * FragmentHomeBinding, the second ActivityHomeBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTMAPBOTTOMSHEET = 32;

  private static final int LAYOUT_FRAGMENTMOBILENUMBER = 33;

  private static final int LAYOUT_FRAGMENTNEWADDRESS = 34;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 35;

  private static final int LAYOUT_FRAGMENTORDER = 36;

  private static final int LAYOUT_FRAGMENTORDERLIST = 37;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 38;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEW = 39;

  private static final int LAYOUT_FRAGMENTPROFILEPICTUREDIALOG = 40;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 41;

  private static final int LAYOUT_FRAGMENTSIGNUP = 42;

  private static final int LAYOUT_FRAGMENTWISHLIST = 43;

  private static final int LAYOUT_ITEMADDITIONALADDRESS = 44;

  private static final int LAYOUT_ITEMALTERNATIVEPRODUCT = 45;

  private static final int LAYOUT_ITEMBAG = 46;

  private static final int LAYOUT_ITEMCATALOGPRODUCTLIST = 47;

  private static final int LAYOUT_ITEMDRAWERSTARTCATEGORY = 48;

  private static final int LAYOUT_ITEMDRAWERSTARTSUBCATEGORY = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMFEATUREDCATEGORY = 50;

  /**
   * 51 is the first id sent to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. The ids run
   * without gaps, so a constant's number alone decides which switch method must hold its case.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONMESSAGE = 51;

  private static final int LAYOUT_ITEMORDER = 52;

  private static final int LAYOUT_ITEMORDERDETAILTRANSACTIONS = 53;

  private static final int LAYOUT_ITEMORDERDETAILSDELIVERYORDER = 54;

  private static final int LAYOUT_ITEMORDERPRODUCTINFO = 55;

  private static final int LAYOUT_ITEMORDERREVIEWPRODUCT = 56;

  private static final int LAYOUT_ITEMPRODUCTGRID = 57;

  private static final int LAYOUT_ITEMPRODUCTREVIEWINFO = 58;

  private static final int LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE = 59;

  private static final int LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE = 60;

  private static final int LAYOUT_ITEMQTY = 61;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 62;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT = 63;

  private static final int LAYOUT_ITEMVIEWPAGERHOMEBANNER = 64;

  private static final int LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE = 65;

  private static final int LAYOUT_ITEMWISHLISTPRODUCTINFO = 66;

  private static final int LAYOUT_MATERIALSEARCHVIEW = 67;

  private static final int LAYOUT_OTPDIALOG = 68;

  /**
   * 69 is the highest internal id and matches the 69 puts in both lookup tables; (69 - 1) / 50 = 1
   * keeps it in the second switch method. An id of 101 or more would give a quotient of 2, which
   * the dispatch switch in getDataBinder has no case for, so that layout would get null.
   */
  private static final int LAYOUT_SHOWMOREITEM = 69;

  /**
   * Turns an R.layout resource id into the dense internal id above. The 69 passed in is only the
   * initial capacity. Looking up any id that was never put here returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call reads it. Each value must be the constant whose case builds that
    // layout's binding; pairing a resource id with another layout's constant makes the tag check
    // in that case throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bag, LAYOUT_ACTIVITYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_base, LAYOUT_ACTIVITYCUSTOMERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_catalog, LAYOUT_ACTIVITYPRODUCTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_sign_up, LAYOUT_ACTIVITYSIGNINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_filter_item_layout, LAYOUT_CATEGORYFILTERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_default_shipping, LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_qty, LAYOUT_DIALOGFRAGMENTCHANGEQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_enter_qty, LAYOUT_DIALOGFRAGMENTENTERQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_forgot_password, LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_added_to_bag, LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_rate_app, LAYOUT_DIALOGFRAGMENTRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product_review, LAYOUT_FRAGMENTADDPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_shipping, LAYOUT_FRAGMENTBILLINGSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_search_choice_dialog, LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_order_review, LAYOUT_FRAGMENTCHECKOUTORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_authentication_dialog, LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_scroll, LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_bottom_sheet, LAYOUT_FRAGMENTMAPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_number, LAYOUT_FRAGMENTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address, LAYOUT_FRAGMENTNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review, LAYOUT_FRAGMENTPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picture_dialog, LAYOUT_FRAGMENTPROFILEPICTUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_method, LAYOUT_FRAGMENTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_address, LAYOUT_ITEMADDITIONALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alternative_product, LAYOUT_ITEMALTERNATIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_list, LAYOUT_ITEMCATALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_start_category, LAYOUT_ITEMDRAWERSTARTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_start_subcategory, LAYOUT_ITEMDRAWERSTARTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_message, LAYOUT_ITEMNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_transactions, LAYOUT_ITEMORDERDETAILTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_delivery_order, LAYOUT_ITEMORDERDETAILSDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_info, LAYOUT_ITEMORDERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_review_product, LAYOUT_ITEMORDERREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review_info, LAYOUT_ITEMPRODUCTREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_slider_default_style, LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_slider_fixed_style, LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qty, LAYOUT_ITEMQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_product, LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_home_banner, LAYOUT_ITEMVIEWPAGERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_product_image, LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_product_info, LAYOUT_ITEMWISHLISTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_search_view, LAYOUT_MATERIALSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_dialog, LAYOUT_OTPDIALOG);
    // This last put uses the largest value, 69. Across the block, the values cover 1 to 69 with no
    // gaps and no repeats, one per layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_more_item, LAYOUT_SHOWMOREITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already resolved the layout and
   * made sure the tag is not null. This method only checks that the tag names the same layout the
   * id came from, then constructs the binding over the given root view with the given component.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every id from 1 to 50 has a case below, so falling through to the final return null happens
    // only if this is called with an id outside that range. The (id - 1) / 50 == 0 rule in
    // getDataBinder keeps that from happening.
    switch(internalId) {
      // Each case has the same shape. equals is called on the literal, so a tag that is not a
      // String simply fails the test without a ClassCastException. The case then throws
      // IllegalArgumentException naming the layout and the tag it received.
      case  LAYOUT_ACTIVITYBAG: {
        if ("layout/activity_bag_0".equals(tag)) {
          // The binding class is not always named after its layout: activity_bag gives
          // CartSummaryBinding here. Check this switch, not the layout name, to find which class a
          // layout yields.
          return new CartSummaryBinding(component, view);
        }
        // A mismatch means the view carries another layout's tag than the resource id that was
        // asked for. For example, asking for R.layout.activity_bag with a root tagged
        // "layout/item_bag_0" lands in this case and throws. The received tag is in the message,
        // so the actual layout can be identified.
        throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new CheckoutOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERBASE: {
        if ("layout/activity_customer_base_0".equals(tag)) {
          return new SearchToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_base is invalid. Received: " + tag);
      }
      // Some cases build a *BindingImpl class and others a plain *Binding class. Every caller
      // receives a ViewDataBinding either way, so code that casts the result must use the exact
      // class constructed in that layout's case.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPLACED: {
        if ("layout/activity_order_placed_0".equals(tag)) {
          return new ActivityOrderPlacedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCATALOG: {
        if ("layout/activity_product_catalog_0".equals(tag)) {
          return new CatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINSIGNUP: {
        if ("layout/activity_sign_in_sign_up_0".equals(tag)) {
          return new ActivitySignInSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBCATEGORY: {
        if ("layout/activity_sub_category_0".equals(tag)) {
          return new ActivitySubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYFILTERITEMLAYOUT: {
        if ("layout/category_filter_item_layout_0".equals(tag)) {
          return new CategoryFilterItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_filter_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING: {
        if ("layout/dialog_fragment_change_default_shipping_0".equals(tag)) {
          return new DialogChangeDefaultShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_default_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHANGEQTY: {
        if ("layout/dialog_fragment_change_qty_0".equals(tag)) {
          return new DialogFragmentChangeQtyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTENTERQTY: {
        if ("layout/dialog_fragment_enter_qty_0".equals(tag)) {
          return new DialogFragmentEnterQtyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_enter_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD: {
        if ("layout/dialog_fragment_forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG: {
        if ("layout/dialog_fragment_product_added_to_bag_0".equals(tag)) {
          return new ProductAddedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_product_added_to_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRATEAPP: {
        if ("layout/dialog_fragment_rate_app_0".equals(tag)) {
          return new ReviewPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUT: {
        if ("layout/filter_layout_0".equals(tag)) {
          return new FilterDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
      }
      // fragment_account yields ProfileBinding; AccountBinding comes from the
      // fragment_account_info case just below, so the two neighbouring cases hold different
      // classes.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new ProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      // fragment_account_info yields AccountBinding.
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPRODUCTREVIEW: {
        if ("layout/fragment_add_product_review_0".equals(tag)) {
          return new AddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new AddressSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGSHIPPING: {
        if ("layout/fragment_billing_shipping_0".equals(tag)) {
          return new BillingShippingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
        if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
          return new CameraSearchChoiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKOUTORDERREVIEW: {
        if ("layout/fragment_checkout_order_review_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_order_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new DashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG: {
        if ("layout/fragment_fingerprint_authentication_dialog_0".equals(tag)) {
          return new FragmentFingerprintAuthenticationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint_authentication_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL: {
        if ("layout/fragment_full_screen_image_scroll_0".equals(tag)) {
          return new FragmentFullScreenImageScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_image_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAPBOTTOMSHEET: {
        if ("layout/fragment_map_bottom_sheet_0".equals(tag)) {
          return new FragmentMapBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILENUMBER: {
        if ("layout/fragment_mobile_number_0".equals(tag)) {
          return new FragmentMobileNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWADDRESS: {
        if ("layout/fragment_new_address_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTREVIEW: {
        if ("layout/fragment_product_review_0".equals(tag)) {
          return new FragmentProductReviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPICTUREDIALOG: {
        if ("layout/fragment_profile_picture_dialog_0".equals(tag)) {
          return new FragmentProfilePictureDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_picture_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGMETHOD: {
        if ("layout/fragment_shipping_method_0".equals(tag)) {
          return new ShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      // fragment_wishlist yields EmptyWishlistBinding, while item_wishlist_product_info at id 66
      // builds WishlistProductInfoBindingImpl in the second switch method.
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new EmptyWishlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALADDRESS: {
        if ("layout/item_additional_address_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALTERNATIVEPRODUCT: {
        if ("layout/item_alternative_product_0".equals(tag)) {
          return new ItemAlternativeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alternative_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBAG: {
        if ("layout/item_bag_0".equals(tag)) {
          return new ItemBagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATALOGPRODUCTLIST: {
        if ("layout/item_catalog_product_list_0".equals(tag)) {
          return new ItemCatalogProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSTARTCATEGORY: {
        if ("layout/item_drawer_start_category_0".equals(tag)) {
          return new ItemDrawerStartCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_start_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSTARTSUBCATEGORY: {
        if ("layout/item_drawer_start_subcategory_0".equals(tag)) {
          return new ItemDrawerStartSubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_start_subcategory is invalid. Received: " + tag);
      }
      // Id 50 is the last case this method can receive. The next layout in order,
      // item_notification_message at 51, lives in internalGetViewDataBinding1.
      case  LAYOUT_ITEMFEATUREDCATEGORY: {
        if ("layout/item_featured_category_0".equals(tag)) {
          return new ItemFeaturedCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Overload for a root made of several views. None of the 69 layouts has a case here, so after
   * its checks this method returns null for every input that does not make it throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // A result of 0 means layoutId is not one of this mapper's layouts, and then no tag is read at
    // all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other array elements are never read.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws RuntimeException instead of returning
      // null, the same rule as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag literals checked in the switch methods: turns a root tag into its R.layout
   * id. For example, "layout/item_qty_0" gives R.layout.item_qty. INTERNAL_LAYOUT_ID_LOOKUP turns
   * that into 61, and getDataBinder sends it to internalGetViewDataBinding1 because (61 - 1) / 50
   * = 1. There the same tag is checked again before ItemQtyBinding is built.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag yields, so a caller sees no difference
    // between the two.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that holder class and fills
    // its map. The Integer is unboxed only after the null test, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into the name registered in InnerBrLookup: 3 gives "handler", 0 gives "_all", 70
   * gives "customer". An id with no entry, negative or too large, returns null, because
   * SparseArray.get yields null for a missing key; nothing is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a fresh base adapters mapper from the data
   * binding library. The layouts and ids that mapper knows therefore stay in that mapper rather
   * than being copied into these tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is fully qualified because its simple name, DataBinderMapperImpl, is the same
    // as this class's; an import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 69. The tag must equal
   * the case's literal, otherwise IllegalArgumentException is thrown. Ids outside the range fall
   * through to return null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the lowest id routed here, since (51 - 1) / 50 = 1. A case placed in the wrong
      // switch method would never be reached, because getDataBinder picks the method by range
      // alone.
      case  LAYOUT_ITEMNOTIFICATIONMESSAGE: {
        if ("layout/item_notification_message_0".equals(tag)) {
          return new ItemNotificationMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILTRANSACTIONS: {
        if ("layout/item_order_detail_transactions_0".equals(tag)) {
          return new ItemOrderDetailTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILSDELIVERYORDER: {
        if ("layout/item_order_details_delivery_order_0".equals(tag)) {
          return new ItemOrderDetailsDeliveryOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivery_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTINFO: {
        if ("layout/item_order_product_info_0".equals(tag)) {
          return new ItemOrderProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREVIEWPRODUCT: {
        if ("layout/item_order_review_product_0".equals(tag)) {
          return new OrderReviewProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_review_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGRID: {
        if ("layout/item_product_grid_0".equals(tag)) {
          return new ProductGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTREVIEWINFO: {
        if ("layout/item_product_review_info_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE: {
        if ("layout/item_product_slider_default_style_0".equals(tag)) {
          return new ItemProductSliderDefaultStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_slider_default_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE: {
        if ("layout/item_product_slider_fixed_style_0".equals(tag)) {
          return new ItemProductSliderFixedStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_slider_fixed_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQTY: {
        if ("layout/item_qty_0".equals(tag)) {
          return new ItemQtyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT: {
        if ("layout/item_search_suggestion_product_0".equals(tag)) {
          return new ItemSearchSuggestionProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERHOMEBANNER: {
        if ("layout/item_view_pager_home_banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE: {
        if ("layout/item_view_pager_product_image_0".equals(tag)) {
          return new ProductImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTPRODUCTINFO: {
        if ("layout/item_wishlist_product_info_0".equals(tag)) {
          return new WishlistProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_product_info is invalid. Received: " + tag);
      }
      // material_search_view yields SearchSuggestionBinding, while the
      // item_search_suggestion_product case above builds ItemSearchSuggestionProductBindingImpl;
      // similar names here lead to different classes.
      case  LAYOUT_MATERIALSEARCHVIEW: {
        if ("layout/material_search_view_0".equals(tag)) {
          return new SearchSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPDIALOG: {
        if ("layout/otp_dialog_0".equals(tag)) {
          return new OtpVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_dialog is invalid. Received: " + tag);
      }
      // 69 is the last internal id. A layout numbered 70 would still belong in this method,
      // because (70 - 1) / 50 = 1.
      case  LAYOUT_SHOWMOREITEM: {
        if ("layout/show_more_item_0".equals(tag)) {
          return new ShowMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_more_item is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 69 has a case above, so this is reached only for an id outside that
    // range.
    return null;
  }

  /**
   * Entry point for a single root view; layoutId is an R.layout id, not an internal id. An unknown
   * layout id returns null without touching the view, so even a null view does not throw in that
   * case. A known id reads the view's tag before dispatching.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_home maps to 30, while a resource id that was never put in
    // the table maps to 0, which skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every known layout needs a tagged root view, since the switch methods compare that tag. A
      // missing tag fails here with RuntimeException, before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids are split over methods of 50 entries each.
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50; for example, fragment_home's 30 gives (30 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 69; for example, show_more_item's 69 gives (69 - 1) / 50 = 1. The quotient is
        // never negative, because localizedLayoutId is at least 1 inside this block.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this mapper does not know, and for any quotient without a case. The
    // result is null, not an exception.
    return null;
  }

  /**
   * Holder class for BR names. As a static nested class, it is initialized, and its table filled,
   * only when convertBrIdToString first reads sKeys, not when the mapper class itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 70 without gaps. The 72 is only an initial capacity; the array grows as
     * entries are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is "_all", the name the data binding library uses for "every property at once" rather
      // than one named property.
      sKeys.put(0, "_all");
      // Each name sits at a fixed number. Renumbering an entry changes what convertBrIdToString
      // returns for that number; for example, 3 would no longer yield "handler".
      sKeys.put(1, "confirmNewPassword");
      sKeys.put(2, "msg");
      sKeys.put(3, "handler");
      sKeys.put(4, "data");
      sKeys.put(5, "lazyLoading");
      sKeys.put(6, "confirmNewPasswordError");
      sKeys.put(7, "productName");
      sKeys.put(8, "hideContinueShoppingBtn");
      sKeys.put(9, "password");
      sKeys.put(10, "msgError");
      sKeys.put(11, "zipCodeError");
      sKeys.put(12, "customerEmail");
      sKeys.put(13, "activityHandler");
      sKeys.put(14, "wishlistEnabled");
      sKeys.put(15, "updateAvailable");
      sKeys.put(16, "shippingMethodClickable");
      sKeys.put(17, "newPasswordError");
      sKeys.put(18, "zip");
      sKeys.put(19, "nameError");
      sKeys.put(20, "homePageResponse");
      sKeys.put(21, "addressType");
      sKeys.put(22, "oldPassword");
      sKeys.put(23, "query");
      sKeys.put(24, "newPassword");
      sKeys.put(25, "confirmPasswordError");
      sKeys.put(26, "emptyImage");
      sKeys.put(27, "customerName");
      sKeys.put(28, "displayError");
      sKeys.put(29, "phone");
      sKeys.put(30, "subtitle");
      sKeys.put(31, "qty");
      sKeys.put(32, "name");
      sKeys.put(33, "isLoggedIn");
      sKeys.put(34, "position");
      sKeys.put(35, "profileURL");
      sKeys.put(36, "ratingTextColor");
      sKeys.put(37, "qtyError");
      sKeys.put(38, "addedToWishlist");
      sKeys.put(39, "paymentMethodClickable");
      sKeys.put(40, "city");
      sKeys.put(41, "canEdit");
      sKeys.put(42, "oldPasswordError");
      sKeys.put(43, "ratingText");
      sKeys.put(44, "title");
      sKeys.put(45, "titleError");
      sKeys.put(46, "isEmailVerified");
      sKeys.put(47, "sliderMode");
      sKeys.put(48, "street");
      sKeys.put(49, "passwordError");
      sKeys.put(50, "imageUrl");
      sKeys.put(51, "streetError");
      sKeys.put(52, "confirmPassword");
      sKeys.put(53, "value");
      sKeys.put(54, "email");
      sKeys.put(55, "orderName");
      sKeys.put(56, "phoneError");
      sKeys.put(57, "quantity");
      sKeys.put(58, "emailError");
      sKeys.put(59, "searchSuggestionData");
      sKeys.put(60, "usernameError");
      sKeys.put(61, "languageData");
      sKeys.put(62, "message");
      sKeys.put(63, "changePassword");
      sKeys.put(64, "application");
      sKeys.put(65, "profileURLError");
      sKeys.put(66, "reviewHandler");
      sKeys.put(67, "cityError");
      sKeys.put(68, "orderReviewClickable");
      sKeys.put(69, "username");
      sKeys.put(70, "customer");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on
   * first access through sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags the switch methods test, and values are R.layout ids. If a key
     * differs from its case literal by even one character, getLayoutId returns 0 for the tag that
     * getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Entries follow the same order as the puts in INTERNAL_LAYOUT_ID_LOOKUP, from activity_bag
      // to show_more_item. The Nth put here and the Nth put there name the same layout, so the two
      // tables can be checked against each other line by line when either is edited.
      sKeys.put("layout/activity_bag_0", R.layout.activity_bag);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_customer_base_0", R.layout.activity_customer_base);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_catalog_0", R.layout.activity_product_catalog);
      sKeys.put("layout/activity_sign_in_sign_up_0", R.layout.activity_sign_in_sign_up);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      sKeys.put("layout/category_filter_item_layout_0", R.layout.category_filter_item_layout);
      sKeys.put("layout/dialog_fragment_change_default_shipping_0", R.layout.dialog_fragment_change_default_shipping);
      sKeys.put("layout/dialog_fragment_change_qty_0", R.layout.dialog_fragment_change_qty);
      sKeys.put("layout/dialog_fragment_enter_qty_0", R.layout.dialog_fragment_enter_qty);
      sKeys.put("layout/dialog_fragment_forgot_password_0", R.layout.dialog_fragment_forgot_password);
      sKeys.put("layout/dialog_fragment_product_added_to_bag_0", R.layout.dialog_fragment_product_added_to_bag);
      sKeys.put("layout/dialog_fragment_rate_app_0", R.layout.dialog_fragment_rate_app);
      sKeys.put("layout/filter_layout_0", R.layout.filter_layout);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_add_product_review_0", R.layout.fragment_add_product_review);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_billing_shipping_0", R.layout.fragment_billing_shipping);
      sKeys.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
      sKeys.put("layout/fragment_checkout_order_review_0", R.layout.fragment_checkout_order_review);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_fingerprint_authentication_dialog_0", R.layout.fragment_fingerprint_authentication_dialog);
      sKeys.put("layout/fragment_full_screen_image_scroll_0", R.layout.fragment_full_screen_image_scroll);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_bottom_sheet_0", R.layout.fragment_map_bottom_sheet);
      sKeys.put("layout/fragment_mobile_number_0", R.layout.fragment_mobile_number);
      sKeys.put("layout/fragment_new_address_0", R.layout.fragment_new_address);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_product_review_0", R.layout.fragment_product_review);
      sKeys.put("layout/fragment_profile_picture_dialog_0", R.layout.fragment_profile_picture_dialog);
      sKeys.put("layout/fragment_shipping_method_0", R.layout.fragment_shipping_method);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/item_additional_address_0", R.layout.item_additional_address);
      sKeys.put("layout/item_alternative_product_0", R.layout.item_alternative_product);
      sKeys.put("layout/item_bag_0", R.layout.item_bag);
      sKeys.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
      sKeys.put("layout/item_drawer_start_category_0", R.layout.item_drawer_start_category);
      sKeys.put("layout/item_drawer_start_subcategory_0", R.layout.item_drawer_start_subcategory);
      sKeys.put("layout/item_featured_category_0", R.layout.item_featured_category);
      sKeys.put("layout/item_notification_message_0", R.layout.item_notification_message);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_detail_transactions_0", R.layout.item_order_detail_transactions);
      sKeys.put("layout/item_order_details_delivery_order_0", R.layout.item_order_details_delivery_order);
      sKeys.put("layout/item_order_product_info_0", R.layout.item_order_product_info);
      sKeys.put("layout/item_order_review_product_0", R.layout.item_order_review_product);
      sKeys.put("layout/item_product_grid_0", R.layout.item_product_grid);
      sKeys.put("layout/item_product_review_info_0", R.layout.item_product_review_info);
      sKeys.put("layout/item_product_slider_default_style_0", R.layout.item_product_slider_default_style);
      sKeys.put("layout/item_product_slider_fixed_style_0", R.layout.item_product_slider_fixed_style);
      sKeys.put("layout/item_qty_0", R.layout.item_qty);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_suggestion_product_0", R.layout.item_search_suggestion_product);
      sKeys.put("layout/item_view_pager_home_banner_0", R.layout.item_view_pager_home_banner);
      sKeys.put("layout/item_view_pager_product_image_0", R.layout.item_view_pager_product_image);
      sKeys.put("layout/item_wishlist_product_info_0", R.layout.item_wishlist_product_info);
      sKeys.put("layout/material_search_view_0", R.layout.material_search_view);
      sKeys.put("layout/otp_dialog_0", R.layout.otp_dialog);
      sKeys.put("layout/show_more_item_0", R.layout.show_more_item);
    }
  }
}
