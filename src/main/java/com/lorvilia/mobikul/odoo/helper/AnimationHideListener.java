/*
 * Hides a view once its property animation ends: visibility becomes GONE, alpha returns to 1, and
 * the drawing cache switched on at start is switched off again.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

// Hides the view when its animation ends and restores full opacity.
final class AnimationHideListener implements ViewPropertyAnimatorListener {

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
        // Alpha goes back to full so that a fade-out does not leave the view transparent when it
        // is next made visible.
        view.setAlpha(1);
        view.setDrawingCacheEnabled(false);
    }
    @Override
    public void onAnimationStart(View view) {
        view.setDrawingCacheEnabled(true);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
