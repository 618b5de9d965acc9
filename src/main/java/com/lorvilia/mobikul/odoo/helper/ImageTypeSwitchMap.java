/*
 * Builds a lookup from each ImageConfig.ImageSize ordinal to a distinct case number from 1 to 9,
 * so a switch can branch on CASE_BY_IMAGE_SIZE[size.ordinal()].
 */
package com.lorvilia.mobikul.odoo.helper;

// Maps ImageConfig.ImageSize constants to switch case numbers.
class ImageTypeSwitchMap {
    /**
     * Sized by the enum's constant count; any ordinal not assigned below keeps the default 0,
     * which matches no case.
     */
    static final int[] CASE_BY_IMAGE_SIZE = new int[ImageConfig.ImageSize.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // leaves only that slot at 0 and the rest still filled.
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.BANNER_SIZE_SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.BANNER_SIZE_GENERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.BANNER_SIZE_LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.PRODUCT_TINY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.PRODUCT_SMALL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.PRODUCT_GENERIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.PRODUCT_LARGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.PROFILE_PIC_SMALL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_IMAGE_SIZE[ImageConfig.ImageSize.PROFILE_PIC_GENERIC.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
