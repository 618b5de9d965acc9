/*
 * Passes the cart from a successful bag call to BagActivity.showBag.
 */
package app.bag;

import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.BagActivity;

import app.bag.data.CartData;
import app.handler.account.AccountObserver;

/**
 * Shows the bag that a bag call answers with (its lines and the server's totals) on the bag screen.
 */
public class BagObserver extends AccountObserver<CartData> {

    public BagObserver(Context context) {
        super(context);
    }

    /**
     * Casts the context, so only a BagActivity may create this observer.
     */
    @Override
    protected void onSuccess(CartData bag) {
        ((BagActivity) mContext).showBag(bag);
    }
}
