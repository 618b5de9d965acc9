package com.lorvilia.mobikul.odoo.activity;

/**
 * The product page (activity_product), opened with the "PRODUCT_ID" and "PRODUCT_NAME" extras.
 */
public class ProductActivity extends MainActivity {
    // TODO(issue 7): the product page's content.
}
