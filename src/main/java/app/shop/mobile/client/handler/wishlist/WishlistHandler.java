/*
 * Handles the taps on one wishlist product: opening its page, moving it to the bag and removing
 * it. Both server calls report through an AccountObserver. Only its onSuccess runs the onChanged
 * callback given by the list, which reloads the wishlist after the product has left it.
 */
package app.shop.mobile.client.handler.wishlist;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;

import app.wishlist.data.WishlistItem;

/**
 * Clicks of one wishlist product (item_wishlist_product_info).
 */
public class WishlistHandler {

    private final Context mContext;
    private final WishlistItem mData;
    private final Runnable mOnChanged;

    /**
     * onChanged reloads the wishlist once the product has left it.
     */
    public WishlistHandler(Context context, WishlistItem data, Runnable onChanged) {
        mContext = context;
        mData = data;
        mOnChanged = onChanged;
    }

    /**
     * Opens the product page of the product.
     */
    public void viewProduct() {
        // The product screen class comes from the application object, so the context's application
        // must be an OdooApplication.
        OdooApplication application = (OdooApplication) mContext.getApplicationContext();
        Intent intent = new Intent(mContext, application.getProductActivity());
        // The product page is opened by template id, while the bag and wishlist calls below send
        // the product id.
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }

    /**
     * Moves the product to the bag (one unit); the reply's cart count reaches the bag badge.
     */
    public void addProductToBag() {
        ApiConnection.moveWishlistToBag(mContext, mData.getProductId()).subscribe(new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig response) {
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                // The toast shows the server's own message, and then the list reloads as it does
                // after a delete.
                mOnChanged.run();
            }
        });
    }

    /**
     * Removes the product without a message; only onSuccess reloads the list, so the rows stay as
     * they are until the server replies.
     */
    public void deleteProduct() {
        ApiConnection.removeFromWishlist(mContext, mData.getProductId()).subscribe(new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig response) {
                mOnChanged.run();
            }
        });
    }
}
