/*
 * Fetches the customer's orders once per view creation and shows each one as a row whose
 * OrderDetailHandler is built around that order. Rows are bound exactly as the recent orders are
 * on DashboardFragment: data, position, then handler.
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
import app.model.account.order.OrderListData;
import app.shop.mobile.core.handler.fragment.OrderDetailHandler;
import app.ui.binding.FragmentOrderListBinding;
import app.ui.binding.ItemOrderBindingImpl;
import app.ui.model.account.order.OrderData;

/**
 * The customer's orders (fragment_order_list), newest first.
 */
public class OrderListFragment extends Fragment {

    /**
     * Set in onCreateView and read back in the reply callback.
     */
    private FragmentOrderListBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_list, container, false);
        mBinding.orderRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApiConnection.getOrders(requireContext()).subscribe(new CustomObserver<OrderListData>(requireContext()) {
            @Override
            public void onNext(OrderListData data) {
                super.onNext(data);
                mBinding.setData(data);
                // Rows keep the order in which the server returns them; nothing here sorts the
                // list.
                mBinding.orderRv.setAdapter(new BindingListAdapter<OrderData, ItemOrderBindingImpl>(data.getOrders(), R.layout.item_order, (binding, order, position) -> {
                    binding.setData(order);
                    binding.setPosition(position);
                    // Every row gets its own handler, so each one opens the order it shows.
                    binding.setHandler(new OrderDetailHandler(requireContext(), order));
                }));
            }
        });
        return mBinding.getRoot();
    }
}
