/*
 * Glide request listener that logs load failures under the ImageHelper tag and does nothing on
 * success. Both callbacks return false, so Glide still handles the failure and sets the loaded
 * resource on the target itself.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.util.Log;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

final class ImageRequestLogListener implements RequestListener<String, GlideDrawable> {

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        Log.d("ImageHelper", "onException: e " + e);
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
