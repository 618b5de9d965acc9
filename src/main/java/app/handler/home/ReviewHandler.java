package app.handler.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

/**
 * The rate-app prompt: rate now opens the app's store page; later just closes the prompt.
 */
public class ReviewHandler {

    private final DialogFragment mDialog;

    public ReviewHandler(DialogFragment dialog) {
        mDialog = dialog;
    }

    public void reviewNow() {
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
