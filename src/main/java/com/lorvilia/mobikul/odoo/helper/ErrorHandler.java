/*
 * Logs a failed server call, closes any progress dialog and shows an error dialog on the given
 * screen.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.util.Log;

import com.metro.ecommerce3.R;

import java.io.IOException;

/**
 * Tells the user that a server call failed.
 */
public class ErrorHandler {

    private static final String TAG = "ErrorHandler";

    /**
     * Closes the progress dialog and shows an error dialog: a network message when the store
     * could not be reached, a general one otherwise.
     */
    public static void onFailure(Throwable t, Activity activity) {
        Log.e(TAG, "onFailure", t);
        DialogHelper.dismiss(activity);
        // The progress dialog has already been closed at this point; a screen that is finishing
        // gets no new dialog.
        if (activity.isFinishing()) {
            return;
        }
        // An IOException, such as a timeout or no connection, gets the network message; any other
        // Throwable gets the general one.
        String message = activity.getString(t instanceof IOException ? R.string.error_network : R.string.error_something_went_wrong);
        DialogHelper.showDefaultErrorDialog(activity, activity.getString(R.string.error), message);
    }
}
