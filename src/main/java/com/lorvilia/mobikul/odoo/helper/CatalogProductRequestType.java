package com.lorvilia.mobikul.odoo.helper;

/**
 * What a catalog screen lists, sent as its "CATALOG_PRODUCT_REQ_TYPE" extra.
 */
public enum CatalogProductRequestType {
    GENERAL_CATEGORY,
    FEATURED_CATEGORY,
    PRODUCT_SLIDER
}
