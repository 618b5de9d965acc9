/*
 * Loads image URLs into ImageViews through Glide, with one placeholder shown while loading and on
 * failure. load builds one request per call and adds a disk cache strategy and a fixed decode size
 * only when given. getWidth turns a size class into pixels for the screen's density, and isBanner
 * chooses a 2:1 or square shape.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Loads image URLs into image views with Glide.
 */
public class ImageHelper {

    /**
     * Shows the placeholder until the image is loaded, and instead of it when the URL is empty or
     * the load fails. A null disk cache strategy keeps Glide's default; a null size loads the
     * image at the view's size.
     */
    public static void load(ImageView imageView, String url, Drawable placeholder, DiskCacheStrategy diskCacheStrategy, boolean skipMemoryCache, ImageConfig.ImageSize imageSize) {
        // No Glide request is made for a null or empty URL; the placeholder is set directly.
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext())
                .load(url)
                .listener(new ImageRequestLogListener())
                .placeholder(placeholder)
                .error(placeholder)
                .skipMemoryCache(skipMemoryCache);
        if (diskCacheStrategy != null) {
            request = request.diskCacheStrategy(diskCacheStrategy);
        }
        if (imageSize != null) {
            int width = getWidth(imageView.getContext(), imageSize);
            // For example, a width of 300 px gives 300 × 150 for a banner size and 300 × 300 for
            // the others.
            request = request.override(width, isBanner(imageSize) ? width / 2 : width);
        }
        request.into(imageView);
    }

    /**
     * Width in pixels that an image of the given size is decoded at; banners are twice as wide
     * as high, the others square.
     */
    static int getWidth(Context context, ImageConfig.ImageSize imageSize) {
        int dp;
        // The case number comes from ImageTypeSwitchMap.CASE_BY_IMAGE_SIZE at the size's ordinal,
        // not from the ordinal itself; a number outside 1 to 9 falls to the default of 160 dp.
        switch (ImageTypeSwitchMap.CASE_BY_IMAGE_SIZE[imageSize.ordinal()]) {
            case 1:
                dp = 180;
                break;
            case 2:
                dp = 360;
                break;
            case 3:
                dp = 720;
                break;
            case 4:
                dp = 48;
                break;
            case 5:
                dp = 96;
                break;
            case 6:
                dp = 160;
                break;
            case 7:
                dp = 360;
                break;
            case 8:
                dp = 40;
                break;
            case 9:
                dp = 96;
                break;
            default:
                dp = 160;
                break;
        }
        // The result is dp times density, rounded: 360 dp on a density 3.0 screen is 1080 px, and
        // 96 dp at 1.5 is 144 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static boolean isBanner(ImageConfig.ImageSize imageSize) {
        return imageSize == ImageConfig.ImageSize.BANNER_SIZE_SMALL
                || imageSize == ImageConfig.ImageSize.BANNER_SIZE_GENERIC
                || imageSize == ImageConfig.ImageSize.BANNER_SIZE_LARGE;
    }
}
