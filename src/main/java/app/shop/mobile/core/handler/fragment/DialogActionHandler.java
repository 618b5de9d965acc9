/*
 * Forwards the two buttons of a small dialog to listeners given by the dialog's owner. Either
 * listener may be null, and then its button does nothing.
 */
package app.shop.mobile.core.handler.fragment;

import android.view.View;

/**
 * Handler of the dialog layouts (change default shipping, change quantity): passes the taps on
 * to the listeners its dialog gives it.
 */
public class DialogActionHandler {
    private final View.OnClickListener mSetDefaultListener;
    private final View.OnClickListener mCancelListener;

    public DialogActionHandler(View.OnClickListener setDefaultListener, View.OnClickListener cancelListener) {
        mSetDefaultListener = setDefaultListener;
        mCancelListener = cancelListener;
    }

    public void setDefault() {
        if (mSetDefaultListener != null) {
            // The listener receives null instead of a view, so it must not read the clicked view.
            mSetDefaultListener.onClick(null);
        }
    }

    public void cancel() {
        if (mCancelListener != null) {
            mCancelListener.onClick(null);
        }
    }
}
