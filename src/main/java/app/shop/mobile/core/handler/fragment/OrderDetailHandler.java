package app.shop.mobile.core.handler.fragment;

import android.content.Context;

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
        // TODO(issue 10): fetch order mData.getId() from the server through the connection class and
        // show it in the order detail screen (fragment_order, FragmentOrderBinding).
    }
}
