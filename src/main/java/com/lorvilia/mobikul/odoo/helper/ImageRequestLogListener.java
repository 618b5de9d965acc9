package com.lorvilia.mobikul.odoo.helper;

import android.util.Log;

import c.c.a.d.d.a.b_2;

/**
 * Logs failed image requests under the "ImageHelper" tag.
 */
final class ImageRequestLogListener implements c.c.a.h.d_2<String, b_2> {

    @Override
    public boolean onException(Exception e, String model, c.c.a.h.b.j<b_2> target, boolean isFirstResource) {
        Log.d("ImageHelper", "onException: e " + e);
        // Both callbacks return false, so neither marks the event as handled here.
        return false;
    }

    @Override
    public boolean onResourceReady(b_2 resource, String model, c.c.a.h.b.j<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }
}
