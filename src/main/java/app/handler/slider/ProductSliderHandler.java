/*
 * Opens CatalogProductActivity for a home product slider. It passes the slider's id and title
 * under the category extras, together with the PRODUCT_SLIDER request type.
 */
package app.handler.slider;

import android.content.Context;
import android.content.Intent;

import app.data.slider.ProductSliderData;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;

/**
 * "View all" of a home product slider: opens the catalog with all the slider's products.
 */
public class ProductSliderHandler {

    private final Context mContext;
    private final ProductSliderData mData;

    public ProductSliderHandler(Context context, ProductSliderData data) {
        mContext = context;
        mData = data;
    }

    public void viewAllProducts() {
        Intent intent = new Intent(mContext, CatalogProductActivity.class);
        // The slider's id and title are sent under the category keys, next to a request type of
        // PRODUCT_SLIDER.
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.PRODUCT_SLIDER);
        intent.putExtra("CATEGORY_ID", mData.getId());
        intent.putExtra("CATEGORY_NAME", mData.getTitle());
        mContext.startActivity(intent);
    }
}
