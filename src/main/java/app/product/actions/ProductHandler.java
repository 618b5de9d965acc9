/*
 * Performs the actions of one product through the given context and ProductData. viewProduct,
 * onClickSellerName and getAllReviews change screens; addToCart and onClickWishlistIcon call
 * ApiConnection and pass the reply to their observer classes; changeQty writes the chosen quantity
 * into the ProductData. addToCart later sends the quantity stored there, so changeQty must run
 * before addToCart for a new quantity to count. The wishlist call depends on the product's
 * addedToWishlist flag.
 */
package app.product.actions;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.product.data.ProductData;
import app.home.adapter.BindingListAdapter;
import app.ui.binding.DialogFragmentEnterQtyBinding;
import app.ui.binding.ItemQtyBinding;

import java.util.ArrayList;
import java.util.List;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.MainActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.fragment.ProductReviewFragment;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.lorvilia.mobikul.odoo.helper.NavigationHelper;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.metro.ecommerce3.R;

/**
 * Actions on one product, from a product card or the product page: open it, add it to the bag or
 * the wishlist, share it, choose its quantity, open its reviews or its seller.
 */
public class ProductHandler {

    /**
     * Highest quantity offered in the quantity list; larger ones are typed in.
     */
    private static final int QTY_LIST_SIZE = 10;

    /**
     * Both fields are package-private, so classes of this package can read them, such as the
     * observers, which receive this handler.
     */
    final Context mContext;
    final ProductData mData;

    public ProductHandler(Context context, ProductData data) {
        mContext = context;
        mData = data;
    }

    public void viewProduct() {
        // The product page class comes from OdooApplication. The page is opened with the template
        // id, while cart and wishlist calls use the product id.
        OdooApplication application = (OdooApplication) mContext.getApplicationContext();
        Intent intent = new Intent(mContext, application.getProductActivity());
        intent.putExtra("PRODUCT_ID", mData.getTemplateId());
        intent.putExtra("PRODUCT_NAME", mData.getName());
        mContext.startActivity(intent);
    }

    public void addToCart() {
        // Adds the product without leaving the current screen.
        addToCart(false);
    }

    /**
     * With goToBag, the bag is opened once the product is added.
     */
    public void addToCart(boolean goToBag) {
        // Sends the quantity currently stored in mData, which is 1 unless setQuantity changed it.
        ApiConnection.addToCart(mContext, mData.getProductId(), mData.getQuantity())
                .doOnNext(response -> {
                    if (goToBag && response.isSuccess()) {
                        NavigationHelper.goToBag(mContext);
                    }
                })
                .subscribe(new CartAddObserver(this, mContext));
    }

    /**
     * Adds the product to the wishlist, or takes it out when it is there; the observer turns the
     * icon (view) red or grey.
     */
    public void onClickWishlistIcon(View view) {
        // The flag picks the call: a listed product is removed and any other is added; the view is
        // passed on so the observer can recolor it.
        if (mData.isAddedToWishlist()) {
            ApiConnection.removeFromWishlist(mContext, mData.getProductId()).subscribe(new WishlistRemoveObserver(this, mContext, view));
        } else {
            ApiConnection.addToWishlist(mContext, mData.getProductId()).subscribe(new WishlistAddObserver(this, mContext, mData.getProductId(), view));
        }
    }

    public void shareProduct() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, mData.getName());
        // The shared text is the name followed by the unit price string as the server sent it.
        shareIntent.putExtra(Intent.EXTRA_TEXT, mData.getName() + " " + mData.getPriceUnit());
        mContext.startActivity(Intent.createChooser(shareIntent, mData.getName()));
    }

    /**
     * Shows the product's reviews over the product page, in its container; back closes them.
     */
    public void getAllReviews() {
        ((MainActivity) mContext).mSupportFragmentManager.beginTransaction()
                .replace(R.id.container, ProductReviewFragment.newInstance(mData.getTemplateId()))
                .addToBackStack(ProductReviewFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Lets the customer pick a quantity from 1 to QTY_LIST_SIZE or type one in.
     */
    public void changeQty() {
        final DialogFragmentEnterQtyBinding binding = DialogFragmentEnterQtyBinding.inflate(LayoutInflater.from(mContext));
        // The dialog opens with the current quantity shown.
        binding.setQty(mData.getQuantity());
        // The dialog is built before the list so that each row's click can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(binding.getRoot())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // OK accepts only a positive whole number: "3" sets 3, "0" or "-2" leave the
                    // quantity unchanged, and text that is not a number falls to the catch.
                    String typed = binding.qtyEt.getText() == null ? "" : binding.qtyEt.getText().toString().trim();
                    try {
                        int qty = Integer.parseInt(typed);
                        if (qty > 0) {
                            mData.setQuantity(qty);
                        }
                    } catch (NumberFormatException ignored) {
                        // Nothing typed: the quantity stays as it was.
                    }
                })
                .create();
        binding.qtyRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<Integer> quantities = new ArrayList<>();
        // Rows run from 1 to QTY_LIST_SIZE, that is from 1 to 10.
        for (int qty = 1; qty <= QTY_LIST_SIZE; qty++) {
            quantities.add(qty);
        }
        binding.qtyRv.setAdapter(new BindingListAdapter<Integer, ItemQtyBinding>(quantities, R.layout.item_qty, (item, qty, position) -> {
            item.setQty(qty);
            // Tapping a row sets that quantity and closes the dialog at once, without the OK
            // button.
            item.getRoot().setOnClickListener(v -> {
                mData.setQuantity(qty);
                dialog.dismiss();
            });
        }));
        dialog.show();
    }

    /**
     * Lists the seller's products.
     */
    public void onClickSellerName(String marketplaceSellerId) {
        // The seller id travels in CATEGORY_ID, paired with the SELLER request type.
        Intent intent = new Intent(mContext, CatalogProductActivity.class);
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.SELLER);
        intent.putExtra("CATEGORY_ID", marketplaceSellerId);
        // The name is null when the product has no seller; the catalog still opens for the given
        // seller id.
        intent.putExtra("CATEGORY_NAME", mData.getSeller() == null ? null : mData.getSeller().getSellerName());
        mContext.startActivity(intent);
    }
}
