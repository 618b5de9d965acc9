package app.handler.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import app.ui.binding.FragmentProfilePictureDialogBinding;

/**
 * Clicks of the account tab (fragment_account).
 */
public class AccountHandler2 {

    /**
     * Request codes of the picture chosen for the profile image; the host activity gets the result.
     */
    public static final int REQUEST_TAKE_PHOTO = 2001;
    public static final int REQUEST_PICK_PHOTO = 2002;

    private final Context mContext;

    public AccountHandler2(Context context) {
        mContext = context;
    }

    /**
     * Offers the camera or the gallery for a new profile picture.
     */
    public void changeProfileImage() {
        FragmentProfilePictureDialogBinding binding = FragmentProfilePictureDialogBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        binding.takePhoto.setOnClickListener(v -> {
            dialog.dismiss();
            ((Activity) mContext).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_TAKE_PHOTO);
        });
        binding.chooseFromGallery.setOnClickListener(v -> {
            dialog.dismiss();
            ((Activity) mContext).startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PHOTO);
        });
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // TODO(issue 10): the host activity uploads the chosen picture to the server's profile-image call.
    }

    public void showDashboard() {
        // TODO(issue 10): open the dashboard screen (fragment_dashboard, AccountInfoBindingImpl).
    }

    public void showAccountInfo() {
        // TODO(issue 10): open the account-info screen (fragment_account_info, AccountBinding).
    }

    public void viewAddressBook() {
        // TODO(issue 10): open the address book (fragment_address_book, AddressSectionBinding).
    }

    public void viewAllOrder() {
        // TODO(issue 10): open the order list (fragment_order_list, FragmentOrderListBinding).
    }

    public void viewWishlist() {
        // TODO(issue 10): open the wishlist (fragment_wishlist, EmptyWishlistBinding).
    }

    public void showSellerDashboard() {
        // TODO(issue 10): open the marketplace seller dashboard.
    }

    public void showSellerProfile() {
        // TODO(issue 10): open the marketplace seller profile.
    }

    public void getSellerOrders() {
        // TODO(issue 10): open the marketplace seller's orders.
    }

    public void askToAdmin() {
        // TODO(issue 10): open the marketplace ask-the-admin form.
    }

    /**
     * Forgets the signed-in customer and goes back to the home page.
     */
    public void signOut() {
        AccessHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
