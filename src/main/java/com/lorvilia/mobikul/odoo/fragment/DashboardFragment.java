/*
 * Shows the account dashboard: onResume puts the customer name and email from AccessHelper on the
 * binding, then load fetches the dashboard from the server and binds the reply along with a list
 * of its recent orders. The AccountHandler bound when the view is created gets load as its
 * callback, so it can trigger the same fetch again. Every call of load replaces the recent-order
 * adapter.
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
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import app.handler.account.AccountObserver;
import app.home.adapter.BindingListAdapter;
import app.shop.mobile.core.handler.fragment.OrderDetailHandler;
import app.ui.binding.DashboardBindingImpl;
import app.ui.binding.ItemOrderBindingImpl;
import app.ui.handler.account.AccountHandler;
import app.ui.model.account.dashboard.AccountData;
import app.ui.model.account.order.OrderData;

/**
 * The dashboard (fragment_dashboard): the customer, the default addresses and the recent orders.
 */
public class DashboardFragment extends Fragment {

    /**
     * Set in onCreateView and read by onResume and by the load callback, so the view must exist
     * before either runs.
     */
    private DashboardBindingImpl mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);
        // The method reference hands the handler this fragment's reload step rather than a copy of
        // the data.
        mBinding.setHandler(new AccountHandler(requireContext(), this::load));
        mBinding.recentOrderRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.setCustomerName(AccessHelper.getCustomerName(requireContext()));
        mBinding.setCustomerEmail(AccessHelper.getCustomerEmail(requireContext()));
        // Fetching here rather than in onCreateView loads the dashboard again each time the
        // fragment comes back to the foreground.
        load();
    }

    private void load() {
        ApiConnection.getDashboard(requireContext()).subscribe(new AccountObserver<AccountData>(requireContext()) {
            @Override
            protected void onSuccess(AccountData data) {
                mBinding.setData(data);
                // Each order row gets its own position and its own OrderDetailHandler built around
                // that row's order.
                mBinding.recentOrderRv.setAdapter(new BindingListAdapter<OrderData, ItemOrderBindingImpl>(data.getRecentOrders(), R.layout.item_order, (binding, order, position) -> {
                    binding.setData(order);
                    binding.setPosition(position);
                    binding.setHandler(new OrderDetailHandler(requireContext(), order));
                }));
            }
        });
    }
}
