/*
 * Empties the bag on the server; BagObserver then redraws the bag screen with the empty bag the
 * server answers with.
 */
package app.bag;

import android.content.Context;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;

/**
 * Handler of the bag screen (activity_bag).
 */
public class BagHandler {
    private final Context mContext;

    public BagHandler(Context context) {
        mContext = context;
    }

    /** Asks the server to empty the bag; the bag screen then shows the empty bag it answers with. */
    public void emptyCart() {
        ApiConnection.emptyCart(mContext).subscribe(new BagObserver(mContext));
    }
}
