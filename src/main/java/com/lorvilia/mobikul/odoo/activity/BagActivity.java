/*
 * Shows the bag. onResume asks the server for the cart each time the screen comes back, and
 * BagObserver hands the answer to showBag. showBag binds the cart and a BagHandler, rebuilds the
 * list adapter and switches the empty state on or off. The checkout button sends the cart id and
 * the line count of the bag last shown to CheckoutActivity.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import app.bag.BagHandler;
import app.bag.BagObserver;
import app.bag.data.CartData;
import app.catalog.itembag.BagItemAdapter;
import app.ui.binding.ActivityBagBinding;

/**
 * The bag (activity_bag): the customer's bag lines and the server's totals, loaded each time the
 * screen shows; the empty bag shows the empty state in the container.
 */
public class BagActivity extends MainActivity {

    private ActivityBagBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bag);
        mBinding.toolbar.setTitle(R.string.tab_bag);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.productsRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.productsRv.setNestedScrollingEnabled(false);
        // The cart is read when the button is clicked, so the values come from the latest showBag.
        findViewById(R.id.checkout_button).setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.putExtra(CheckoutActivity.EXTRA_CART_ID, mBinding.getData().getCartId());
            // The item count is the number of bag lines, not a sum of quantities.
            intent.putExtra(CheckoutActivity.EXTRA_ITEM_COUNT, mBinding.getData().getItems().size());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the screen in step with changes made on other screens.
        ApiConnection.getCart(this).subscribe(new BagObserver(this));
    }

    /** Shows the bag that the server answered with. */
    public void showBag(CartData bag) {
        mBinding.setData(bag);
        mBinding.setHandler(new BagHandler(this));
        // The adapter is rebuilt for each answer instead of being updated.
        mBinding.productsRv.setAdapter(new BagItemAdapter(this, bag.getItems()));
        // The container shows only for an empty bag, and showEmptyState gets the same empty flag.
        mBinding.container.setVisibility(bag.getItems().isEmpty() ? View.VISIBLE : View.GONE);
        showEmptyState(mBinding.container, bag.getItems().isEmpty(), R.string.empty_bag, R.string.empty_bag_subtitle);
    }
}
