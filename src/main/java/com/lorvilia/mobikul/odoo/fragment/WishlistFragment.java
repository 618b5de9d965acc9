/*
 * Shows the signed-in customer's wishlist as a vertical list and fetches it again every time the
 * screen resumes. onCreateView inflates the layout, sets the list's layout manager and calls
 * AccountFragment.signInIfNeeded. onResume loads only when AccessHelper reports a stored login.
 * Each row gets a WishlistHandler whose callback is load, so a change made from one row refetches
 * the whole list and replaces the adapter.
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

import app.home.adapter.BindingListAdapter;
import app.handler.account.AccountObserver;
import app.shop.mobile.client.handler.wishlist.WishlistHandler;
import app.ui.binding.EmptyWishlistBinding;
import app.ui.binding.WishlistProductInfoBindingImpl;
import app.wishlist.data.WishlistItem;
import app.wishlist.data.WishlistResponse;

/**
 * The wishlist (fragment_wishlist), or its empty state. A signed-out customer is sent to sign in.
 */
public class WishlistFragment extends Fragment {

    /**
     * Created in onCreateView; the load callback writes the whole reply and each new adapter into
     * it.
     */
    private EmptyWishlistBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wishlist, container, false);
        mBinding.wishlistProductRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        AccountFragment.signInIfNeeded(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView refreshes the list whenever the customer comes
        // back to the screen, for example after signing in; with no stored login no request is
        // sent.
        if (AccessHelper.isLoggedIn(requireContext())) {
            load();
        }
    }

    private void load() {
        ApiConnection.getWishlist(requireContext()).subscribe(new AccountObserver<WishlistResponse>(requireContext()) {
            @Override
            protected void onSuccess(WishlistResponse response) {
                mBinding.setData(response);
                // A new adapter is built from getWishLists on every reply instead of updating the
                // old one; each row's handler gets mContext and WishlistFragment.this::load, so it
                // can trigger a full reload.
                mBinding.wishlistProductRv.setAdapter(new BindingListAdapter<WishlistItem, WishlistProductInfoBindingImpl>(response.getWishLists(), R.layout.item_wishlist_product_info, (binding, item, position) -> {
                    binding.setData(item);
                    binding.setHandler(new WishlistHandler(mContext, item, WishlistFragment.this::load));
                }));
            }
        });
    }
}
