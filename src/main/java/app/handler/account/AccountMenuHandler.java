/*
 * Turns the account tab's clicks into navigation. Most entries go through open, which starts
 * CustomerBaseActivity hosting a given fragment under a title taken from a string resource. The
 * seller profile opens the catalog in seller mode, keyed by the customer's id. The admin entry
 * opens a mail chooser, and sign-out clears the stored customer and returns to HomeActivity. The
 * profile picture entry starts camera or gallery activities from the fragment, so the result comes
 * back to that fragment with one of the two request codes.
 */
package app.handler.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;

import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.fragment.AccountInfoFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.DashboardFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderListFragment;
import com.lorvilia.mobikul.odoo.fragment.WishlistFragment;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.metro.ecommerce3.R;

import app.ui.binding.FragmentProfilePictureDialogBinding;

/**
 * Clicks of the account tab (fragment_account). The fragment gets the picture chosen for the
 * profile (onActivityResult).
 */
public class AccountMenuHandler {

    /**
     * Request codes of the picture chosen for the profile image; the host activity gets the result.
     */
    public static final int REQUEST_TAKE_PHOTO = 2001;
    /**
     * Differs from REQUEST_TAKE_PHOTO so the receiver can tell a camera result from a gallery
     * pick.
     */
    public static final int REQUEST_PICK_PHOTO = 2002;

    private final Fragment mFragment;
    private final Context mContext;

    public AccountMenuHandler(Fragment fragment) {
        mFragment = fragment;
        // requireContext throws if the fragment is not attached, so the handler must be built
        // after attachment; the context is then kept for every later click.
        mContext = fragment.requireContext();
    }

    /**
     * Offers the camera or the gallery for a new profile picture.
     */
    public void changeProfileImage() {
        FragmentProfilePictureDialogBinding binding = FragmentProfilePictureDialogBinding.inflate(LayoutInflater.from(mContext));
        // The dialog is created before the listeners are set so that each listener can dismiss it;
        // it closes before the next activity starts.
        Dialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        binding.takePhoto.setOnClickListener(v -> {
            dialog.dismiss();
            // Started from the fragment, not from the activity, so the result reaches the fragment
            // with this request code.
            mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
        });
        binding.chooseFromGallery.setOnClickListener(v -> {
            dialog.dismiss();
            mFragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO);
        });
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void showDashboard() {
        open(DashboardFragment.class, R.string.dashboard);
    }

    public void showAccountInfo() {
        open(AccountInfoFragment.class, R.string.account_info);
    }

    public void viewAddressBook() {
        open(AddressBookFragment.class, R.string.address_book);
    }

    public void viewAllOrder() {
        open(OrderListFragment.class, R.string.all_orders);
    }

    public void viewWishlist() {
        open(WishlistFragment.class, R.string.wishlist);
    }

    /**
     * The seller's dashboard is the customer's dashboard: addresses and recent orders.
     */
    public void showSellerDashboard() {
        // Same fragment as showDashboard; only the title differs.
        open(DashboardFragment.class, R.string.seller_dashboard);
    }

    /**
     * The seller's products, as the catalog lists a seller's products.
     */
    public void showSellerProfile() {
        Intent intent = new Intent(mContext, CatalogProductActivity.class);
        // The catalog's category extras carry the seller: CATEGORY_ID holds the customer's id and
        // CATEGORY_NAME the customer's name, next to the SELLER request type.
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.SELLER);
        intent.putExtra("CATEGORY_ID", AccessHelper.getCustomerId(mContext));
        intent.putExtra("CATEGORY_NAME", AccessHelper.getCustomerName(mContext));
        mContext.startActivity(intent);
    }

    public void getSellerOrders() {
        open(OrderListFragment.class, R.string.seller_orders);
    }

    /**
     * A mail to the store's admin.
     */
    public void askToAdmin() {
        // The contact event is logged before the chooser opens, so it counts the tap even if no
        // mail app is then picked.
        AppEventLoggerHelper.logContactEvent(mContext);
        // A bare mailto: URI with ACTION_SENDTO offers only apps that handle mail. No recipient is
        // set, so the customer enters one.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, mContext.getString(R.string.ask_to_admin));
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.ask_to_admin)));
    }

    private void open(Class<? extends Fragment> fragmentClass, int titleId) {
        // Every menu screen uses this path, so each title is looked up from its string resource at
        // click time.
        mContext.startActivity(CustomerBaseActivity.intent(mContext, fragmentClass, mContext.getString(titleId)));
    }

    /**
     * Forgets the signed-in customer and goes back to the home page.
     */
    public void signOut() {
        // Cleared first, so HomeActivity starts with no customer.
        AccessHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, HomeActivity.class);
        // CLEAR_TOP removes the activities above an existing HomeActivity, and NEW_TASK lets the
        // start work from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        // Only an activity can be finished; from any other context the current screen stays.
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
