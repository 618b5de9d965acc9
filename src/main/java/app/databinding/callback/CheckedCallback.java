/*
 * Adapts CompoundButton's checked-change event to one listener that can serve many views. Each
 * instance keeps the listener and the source id it was built with, and passes that id on with the
 * button and its new state, so the listener can tell which view changed.
 */
package app.databinding.callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of the bindings: hands the change to the binding with the id of the
 * view's callback.
 */
public final class CheckedCallback implements CompoundButton.OnCheckedChangeListener {

    final CheckedChangeCallbackListener mListener;
    final int mSourceId;

    public CheckedCallback(CheckedChangeCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface CheckedChangeCallbackListener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
