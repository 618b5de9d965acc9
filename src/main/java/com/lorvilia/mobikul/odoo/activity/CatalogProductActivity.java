package com.lorvilia.mobikul.odoo.activity;

import app.ui.binding.CatalogBinding;

/**
 * A list of products (activity_product_catalog), opened with the "CATALOG_PRODUCT_REQ_TYPE",
 * "CATEGORY_ID" and "CATEGORY_NAME" extras.
 */
public class CatalogProductActivity extends MainActivity {

    public CatalogBinding mBinding;

    // TODO(issue 6): the catalog screen's content.
}
