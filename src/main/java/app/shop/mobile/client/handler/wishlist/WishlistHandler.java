package app.shop.mobile.client.handler.wishlist;

import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.helper.OdooApplication;

import app.wishlist.data.WishlistItem;

/**
 * Clicks of one wishlist product (item_wishlist_product_info).
 */
public class WishlistHandler {

    private final Context mContext;
    private final WishlistItem mData;

    public WishlistHandler(Context context, WishlistItem data) {
        mContext = context;
        mData = data;
    }

    /**
     * Opens the product page of the product.
     */
    public void viewProduct() {
        OdooApplication application = (OdooApplication) mContext.getApplicationContext();
        Intent intent = new Intent(mContext, application.getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }

    public void addProductToBag() {
        // TODO(issue 10): send mData.getProductId() to the server's move-to-bag call through the
        // connection class, then drop the item from the list.
    }

    public void deleteProduct() {
        // TODO(issue 10): send mData.getId() to the server's remove-from-wishlist call, then drop the
        // item from the list.
    }
}
