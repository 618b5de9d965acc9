package app.bag;

import android.content.Context;

import app.bag.data.BagData;
import app.catalog.itembag.BagItemAdapter;

/**
 * Handler of one bag row (item_bag).
 */
public class BagHandler2 {
    private final Context mContext;
    private final BagData mData;
    private final BagItemAdapter mAdapter;

    public BagHandler2(Context context, BagData data, BagItemAdapter adapter) {
        mContext = context;
        mData = data;
        mAdapter = adapter;
    }

    /** Called after the unit spinner stored the chosen unit id on the line. */
    public void updateUom() {
        // TODO(issue 9): send mData.getLineId() with mData.getUOMId() to the server and reload the
        // bag with its answer.
    }

    public void changeQty() {
        // TODO(issue 9): open dialog_fragment_change_qty for mData.getQty() and send the chosen
        // quantity for mData.getLineId() to the server.
    }

    public void deleteItem() {
        // TODO(issue 9): ask the server to delete the line (LineIdPayload of mData.getLineId());
        // the line below is the local part, done once it has.
        mAdapter.remove(mData);
    }

    public void moveToWishlist() {
        // TODO(issue 9): ask the server to move the line to the wishlist (mContext); the line below
        // is the local part, done once it has.
        mAdapter.remove(mData);
    }
}
