/*
 * Shows SweetAlert dialogs: a single progress dialog tracked in a static field, plus warning and
 * error dialogs that are not tracked. Callers show the progress dialog before a request and call
 * dismiss when it ends, passing any context.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.metro.ecommerce3.R;

/**
 * The app's alert dialogs. One progress dialog is shown at a time; dismiss closes it.
 */
public class DialogHelper {

    /**
     * The only tracked dialog; it keeps its screen referenced until dismiss sets it back to null.
     */
    private static SweetAlertDialog sProgressDialog;

    public static void showDefaultProgressDialog(Context context) {
        // Closing the previous dialog first stops two spinners from stacking when requests
        // overlap.
        dismiss(context);
        sProgressDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        sProgressDialog.setTitleText(context.getString(R.string.please_wait));
        // Back presses and outside taps don't close it; only dismiss does.
        sProgressDialog.setCancelable(false);
        sProgressDialog.show();
    }

    /**
     * Closes the progress dialog, whichever screen showed it (an observer may hold the
     * application context rather than the screen's).
     */
    public static void dismiss(Context context) {
        if (sProgressDialog != null) {
            if (sProgressDialog.isShowing()) {
                try {
                    sProgressDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    // its screen's window is already gone
                }
            }
            // Cleared even when it was already hidden, so a second dismiss does nothing.
            sProgressDialog = null;
        }
    }

    /**
     * A warning whose confirm button runs the listener; the listener closes the dialog.
     */
    public static void showDefaultWarningDialogWithDismissListener(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText(content);
        dialog.setConfirmClickListener(listener);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showDefaultErrorDialog(Context context, String title, String content) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText(content);
        dialog.show();
    }
}
