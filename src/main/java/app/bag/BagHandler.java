package app.bag;

import android.content.Context;

import app.bag.data.BagData2;

/**
 * Handler of the bag screen (activity_bag).
 */
public class BagHandler {
    private final Context mContext;
    private final BagData2 mData;

    public BagHandler(Context context, BagData2 data) {
        mContext = context;
        mData = data;
    }

    public void emptyCart() {
        // TODO(issue 9): ask the server to empty the cart (mContext) and update the cart badge;
        // the lines below are the local part, done once it has.
        mData.getItems().clear();
        mData.notifyChange();
    }
}
