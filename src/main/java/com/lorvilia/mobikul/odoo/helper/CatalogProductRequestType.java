/*
 * Names the kinds of product list a catalog screen can show; each kind decides how that screen
 * reads its category id and name extras.
 */
package com.lorvilia.mobikul.odoo.helper;

/**
 * What a catalog screen lists, sent as its "CATALOG_PRODUCT_REQ_TYPE" extra. With each one,
 * "CATEGORY_ID" and "CATEGORY_NAME" give: the category (GENERAL_CATEGORY, FEATURED_CATEGORY), the
 * slider's id and title (PRODUCT_SLIDER), no id and the searched text
 * (SEARCH), or the seller's id and name (SELLER).
 */
public enum CatalogProductRequestType {
    GENERAL_CATEGORY,
    FEATURED_CATEGORY,
    PRODUCT_SLIDER,
    SEARCH,
    SELLER
}
