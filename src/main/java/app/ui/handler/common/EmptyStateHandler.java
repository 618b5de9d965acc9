/*
 * Gives empty screens a single action that hands navigation back to shopping through
 * NavigationHelper.
 */
package app.ui.handler.common;

import android.content.Context;

import com.lorvilia.mobikul.odoo.helper.NavigationHelper;

/**
 * The button of an empty screen (empty bag, no products): back to shopping.
 */
public class EmptyStateHandler {

    private final Context mContext;

    public EmptyStateHandler(Context context) {
        mContext = context;
    }

    public void continueShopping() {
        NavigationHelper.continueShopping(mContext);
    }
}
