/*
 * Opens the catalog product screen for one featured category, using a context and the category's
 * data object that are kept until the user acts.
 */
package app.product.actions;

import android.content.Context;
import android.content.Intent;

import app.databinding.home.FeaturedCategory;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;

public class FeaturedCategoryOpener {

    private final Context mContext;
    private final FeaturedCategory mFeaturedCategoryData;

    public FeaturedCategoryOpener(Context context, FeaturedCategory featuredCategoryData) {
        mContext = context;
        mFeaturedCategoryData = featuredCategoryData;
    }

    /**
     * Builds an explicit intent with the FEATURED_CATEGORY request type plus the category id and
     * name. The getters are read here, not in the constructor, so the intent gets the data
     * object's values as they are at the time of the call.
     */
    public void viewCategory() {
        final Intent catalogProductActivityIntent = new Intent(mContext, CatalogProductActivity.class);
        catalogProductActivityIntent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.FEATURED_CATEGORY);
        catalogProductActivityIntent.putExtra("CATEGORY_ID", mFeaturedCategoryData.getCategoryId());
        catalogProductActivityIntent.putExtra("CATEGORY_NAME", mFeaturedCategoryData.getCategoryName());
        mContext.startActivity(catalogProductActivityIntent);
    }
}
