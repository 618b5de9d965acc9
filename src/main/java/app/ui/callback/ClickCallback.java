/*
 * Adapts a plain click to the binding's single callback method and tags the click with the id this
 * instance was built with.
 */
package app.ui.callback;

import android.view.View;

/**
 * Click listener of the bindings: hands the click to the binding with the id of the view's
 * callback.
 */
public final class ClickCallback implements View.OnClickListener {

    final ClickListener mListener;
    /**
     * Tells the listener which view was clicked, so one listener can serve many ClickCallback
     * instances.
     */
    final int mSourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickListener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
