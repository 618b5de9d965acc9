/*
 * Lists the reviews of one product, identified by the template id that newInstance stores in the
 * arguments. The list is set up in onCreateView, the request starts in onViewCreated, and mBinding
 * is cleared in onDestroyView. The reply callback checks mBinding, so a reply that arrives after
 * the view is gone is dropped.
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

import app.review.data.ReviewListResponse;
import app.review.ui.ReviewAdapter;
import app.ui.binding.FragmentProductReviewBinding;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;

/**
 * The reviews of one product (fragment_product_review), shown over the product page.
 */
public class ProductReviewFragment extends Fragment {

    /**
     * The argument key written by newInstance and read in onViewCreated.
     */
    private static final String ARG_TEMPLATE_ID = "TEMPLATE_ID";

    /**
     * Public and nullable: it is null before onCreateView and after onDestroyView.
     */
    public FragmentProductReviewBinding mBinding;

    public static ProductReviewFragment newInstance(String templateId) {
        Bundle args = new Bundle();
        args.putString(ARG_TEMPLATE_ID, templateId);
        ProductReviewFragment fragment = new ProductReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentProductReviewBinding.inflate(inflater, container, false);
        // The layout manager is set here, before any reply can set the adapter.
        mBinding.reviewsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was not built through
        // newInstance or otherwise given arguments.
        ApiConnection.getProductReviews(requireActivity(), requireArguments().getString(ARG_TEMPLATE_ID))
                .subscribe(new CustomObserver<ReviewListResponse>(requireActivity()) {
                    @Override
                    public void onNext(ReviewListResponse response) {
                        super.onNext(response);
                        // Null once onDestroyView has run, for example when the user leaves before
                        // the reviews arrive.
                        if (mBinding != null) {
                            mBinding.reviewsRv.setAdapter(new ReviewAdapter(getContext(), response.getReviews()));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Dropping the binding lets the view be released and turns late replies into no-ops
        // through the check above.
        mBinding = null;
        super.onDestroyView();
    }
}
