/*
 * Chooses the screen for a tapped category from its children: a category with at least one child
 * opens the sub-category list, and any other opens its products under the general category request
 * type. Both screens get the category's id and name as extras.
 */
package app.product.category;

import android.content.Context;
import android.content.Intent;

import app.model.catalog.Category;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.SubCategoryActivity;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;

/**
 * Opens a category picked from a category list (drawer, sub-categories): the list of its
 * sub-categories when it has some, else its products.
 */
public class CategoryClickHandler {

    private final Context mContext;

    public CategoryClickHandler(Context context) {
        mContext = context;
    }

    public void viewCategory(Category category) {
        Intent intent;
        // A null child list counts as no children, so such a category opens its products.
        if (category.getChildren() != null && !category.getChildren().isEmpty()) {
            intent = new Intent(mContext, SubCategoryActivity.class);
        } else {
            intent = new Intent(mContext, CatalogProductActivity.class);
            // Only the product list gets a request type; the sub-category screen receives just the
            // id and the name.
            intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.GENERAL_CATEGORY);
        }
        intent.putExtra("CATEGORY_ID", category.getCategoryId());
        intent.putExtra("CATEGORY_NAME", category.getName());
        mContext.startActivity(intent);
    }
}
