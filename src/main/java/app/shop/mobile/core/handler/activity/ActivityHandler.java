/*
 * Keeps the activity that hosts a bound screen in a protected field, for subclasses and for
 * bindings that take it.
 */
package app.shop.mobile.core.handler.activity;

import android.app.Activity;

/**
 * The activity that hosts a bound screen, for the bindings that take it as a variable.
 */
public class ActivityHandler {

    protected final Activity mActivity;

    public ActivityHandler(Activity activity) {
        mActivity = activity;
    }
}
