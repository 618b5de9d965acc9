/*
 * Handles the rate prompt's two buttons, and both close the dialog. Rate now records the rating
 * through RateAppDialogFragment.setRated, then opens the app's page in a store app through a
 * market URI built from the package name.
 */
package app.handler.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

/**
 * The rate-app prompt: rate now opens the app's store page and stops the prompt; later just
 * closes it until it is due again.
 */
public class ReviewHandler {

    private final DialogFragment mDialog;

    public ReviewHandler(DialogFragment dialog) {
        mDialog = dialog;
    }

    public void reviewNow() {
        // Recorded before the store is opened, so the prompt stops even when no store app is
        // installed.
        RateAppDialogFragment.setRated(mDialog.requireContext());
        try {
            mDialog.requireContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + mDialog.requireContext().getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app on this device: nothing to open.
        }
        mDialog.dismiss();
    }

    public void reviewLater() {
        mDialog.dismiss();
    }
}
