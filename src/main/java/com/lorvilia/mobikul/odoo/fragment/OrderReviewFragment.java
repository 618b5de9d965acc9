package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;

import java.util.List;

import app.bag.data.BagData;
import app.checkout.CheckoutHandler2;
import app.checkout.CheckoutObserver;
import app.checkout.data.CheckoutData2;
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
        BaseSummaryBinding binding = BaseSummaryBinding.inflate(inflater, container, false);
        binding.productRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.productRv.setNestedScrollingEnabled(false);
        ApiConnection.getOrderReview(requireContext()).subscribe(new CheckoutObserver<CheckoutData2>(requireActivity()) {
            @Override
            protected void onSuccess(CheckoutData2 data) {
                binding.setData(data);
                binding.setHandler(new CheckoutHandler2(mContext, binding));
                binding.productRv.setAdapter(new ProductAdapter(data.getItems()));
            }
        });
        return binding.getRoot();
    }

    private static class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {
        private final List<BagData> mItems;

        ProductAdapter(List<BagData> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(OrderReviewProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mBinding.setData(mItems.get(position));
            holder.mBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final OrderReviewProductBinding mBinding;

            ViewHolder(OrderReviewProductBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
