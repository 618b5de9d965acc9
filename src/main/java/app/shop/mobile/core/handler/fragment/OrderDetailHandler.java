/*
 * Opens the order detail screen for a tapped order row. The order's name is passed to
 * CustomerBaseActivity.intent with OrderFragment, and the order's id goes in as the extra under
 * OrderFragment.ORDER_ID. The row's other data does not travel with the intent.
 */
package app.shop.mobile.core.handler.fragment;

import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.fragment.OrderFragment;

import app.ui.model.account.order.OrderData;

/**
 * Click of one order row (item_order).
 */
public class OrderDetailHandler {

    private final Context mContext;
    private final OrderData mData;

    public OrderDetailHandler(Context context, OrderData data) {
        mContext = context;
        mData = data;
    }

    public void viewOrderDetail() {
        // The order detail screen fetches the order from the server.
        mContext.startActivity(CustomerBaseActivity.intent(mContext, OrderFragment.class, mData.getName())
                .putExtra(OrderFragment.ORDER_ID, mData.getId()));
    }
}
