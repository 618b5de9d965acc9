/*
 * Fetches one order by the ORDER_ID argument and fills three lists from the reply: the ordered
 * products, the payment transactions and the delivery orders. All three lists get their layout
 * managers before the request goes out, so the adapters set in the reply callback can be drawn as
 * soon as they arrive. Each adapter only binds its item's data, with no handlers attached.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.metro.ecommerce3.R;

import app.home.adapter.BindingListAdapter;
import app.data.order.OrderDetailData;
import app.shop.client.core.model.customer.order.CartItem;
import app.shop.mobile.core.model.data.order.DeliveryOrderData;
import app.shop.mobile.core.model.data.order.TransactionData;
import app.ui.binding.FragmentOrderBinding;
import app.ui.binding.ItemOrderDetailTransactionsBindingImpl;
import app.ui.binding.ItemOrderDetailsDeliveryOrderBinding;
import app.ui.binding.ItemOrderProductInfoBindingImpl;

/**
 * One order in detail (fragment_order): its products, payments and deliveries. The ORDER_ID
 * argument names the order.
 */
public class OrderFragment extends Fragment {

    /**
     * The argument key. Its value is read as a string and passed to ApiConnection.getOrder.
     */
    public static final String ORDER_ID = "ORDER_ID";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false);
        binding.productInfoRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.transactionsRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.deliveryOrdersRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // requireArguments throws IllegalStateException when the fragment has no arguments at all.
        // A bundle without the key passes null on to getOrder.
        ApiConnection.getOrder(requireContext(), requireArguments().getString(ORDER_ID)).subscribe(new CustomObserver<OrderDetailData>(requireContext()) {
            @Override
            public void onNext(OrderDetailData order) {
                super.onNext(order);
                // The order itself goes to the layout first, and the three lists are filled after
                // it.
                binding.setData(order);
                // Each list draws its own part of the same reply: getItems, getTransactions and
                // getDeliveryOrders.
                binding.productInfoRv.setAdapter(new BindingListAdapter<CartItem, ItemOrderProductInfoBindingImpl>(order.getItems(), R.layout.item_order_product_info,
                        (item, line, position) -> item.setData(line)));
                binding.transactionsRv.setAdapter(new BindingListAdapter<TransactionData, ItemOrderDetailTransactionsBindingImpl>(order.getTransactions(), R.layout.item_order_detail_transactions,
                        (item, transaction, position) -> item.setData(transaction)));
                binding.deliveryOrdersRv.setAdapter(new BindingListAdapter<DeliveryOrderData, ItemOrderDetailsDeliveryOrderBinding>(order.getDeliveryOrders(), R.layout.item_order_details_delivery_order,
                        (item, delivery, position) -> item.setData(delivery)));
            }
        });
        return binding.getRoot();
    }
}
