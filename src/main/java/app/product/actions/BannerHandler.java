/*
 * Turns a tap on a home banner into an activity start chosen by the banner type: "category" opens
 * the catalog for that category, and "product" opens the product page that the application names.
 * The banner's id and title go along as the category or product id and name, and any other type
 * does nothing.
 */
package app.product.actions;

import android.content.Context;
import android.content.Intent;

import app.home.data.BannerData;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;

/**
 * Opens what a home banner links to: a category's products or a product.
 */
public class BannerHandler {

    private final Context mContext;
    private final BannerData mData;

    public BannerHandler(Context context, BannerData data) {
        mContext = context;
        mData = data;
    }

    public void onClickBanner() {
        // The literal comes first, so a null banner type falls through to no action instead of
        // throwing.
        if ("category".equals(mData.getBannerType())) {
            Intent intent = new Intent(mContext, CatalogProductActivity.class);
            intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.GENERAL_CATEGORY);
            intent.putExtra("CATEGORY_ID", mData.getId());
            intent.putExtra("CATEGORY_NAME", mData.getTitle());
            mContext.startActivity(intent);
        } else if ("product".equals(mData.getBannerType())) {
            // The product page class comes from OdooApplication, so the application context must
            // be an OdooApplication.
            OdooApplication application = (OdooApplication) mContext.getApplicationContext();
            Intent intent = new Intent(mContext, application.getProductActivity());
            intent.putExtra("PRODUCT_ID", mData.getId());
            intent.putExtra("PRODUCT_NAME", mData.getTitle());
            mContext.startActivity(intent);
        }
    }
}
