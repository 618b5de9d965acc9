/*
 * Lists the size classes passed to ImageHelper.load, which turns each into a pixel width and a
 * banner or square shape.
 */
package com.lorvilia.mobikul.odoo.helper;

/**
 * The sizes an image is loaded at (see ImageHelper).
 */
public class ImageConfig {

    public enum ImageSize {
        BANNER_SIZE_SMALL,
        BANNER_SIZE_GENERIC,
        BANNER_SIZE_LARGE,
        PRODUCT_TINY,
        PRODUCT_SMALL,
        PRODUCT_GENERIC,
        PRODUCT_LARGE,
        PROFILE_PIC_SMALL,
        PROFILE_PIC_GENERIC
    }
}
