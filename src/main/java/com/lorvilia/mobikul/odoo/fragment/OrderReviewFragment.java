/*
 * Loads the review of the order being checked out and binds it to a BaseSummaryBinding, then lists
 * the bag lines from the same reply. The OrderReviewHandler is created only after the data
 * arrives, and it is given the binding itself. Until a successful reply, the layout has neither
 * data nor handler.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import app.home.adapter.BindingListAdapter;
import app.bag.data.BagData;
import app.checkout.OrderReviewHandler;
import app.checkout.data.OrderReviewData;
import app.handler.account.AccountObserver;
import app.ui.binding.BaseSummaryBinding;
import app.ui.binding.OrderReviewProductBinding;

/**
 * The order review step of the checkout (fragment_checkout_order_review): the bag lines
 * (item_order_review_product), the addresses, delivery, payment and totals from the server, the
 * coupon, the terms and the place order button.
 */
public class OrderReviewFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through the binding class directly, not through DataBindingUtil with a layout
        // id.
        BaseSummaryBinding binding = BaseSummaryBinding.inflate(inflater, container, false);
        binding.productRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nested scrolling is off so the product list moves with the surrounding page.
        binding.productRv.setNestedScrollingEnabled(false);
        ApiConnection.getOrderReview(requireContext()).subscribe(new AccountObserver<OrderReviewData>(requireActivity()) {
            @Override
            protected void onSuccess(OrderReviewData data) {
                binding.setData(data);
                // mContext is the observer's context, which here is the host activity passed in
                // above.
                binding.setHandler(new OrderReviewHandler(mContext, binding));
                // One row per BagData from getItems, each binding only that line's data.
                binding.productRv.setAdapter(new BindingListAdapter<BagData, OrderReviewProductBinding>(data.getItems(), R.layout.item_order_review_product,
                        (item, line, position) -> item.setData(line)));
            }
        });
        return binding.getRoot();
    }
}
