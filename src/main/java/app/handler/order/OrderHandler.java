package app.handler.order;

import android.content.Context;

/**
 * Handler variable of the order detail screen (fragment_order).
 */
public class OrderHandler {

    protected final Context mContext;

    public OrderHandler(Context context) {
        mContext = context;
    }
}
