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
import app.bag.data.BagData2;
import app.catalog.itembag.BagItemAdapter;
import app.ui.binding.ActivityBagBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.handler.common.EmptyStateHandler;

/**
 * The bag (activity_bag): the customer's bag lines and the server's totals, loaded each time the
 * screen shows; the empty bag shows the empty state in the container.
 */
public class BagActivity extends MainActivity {

    private ActivityBagBinding mBinding;
    private EmptyStateBinding mEmptyBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bag);
        mBinding.toolbar.setTitle(R.string.tab_bag);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.productsRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.productsRv.setNestedScrollingEnabled(false);
        findViewById(R.id.checkout_button).setOnClickListener(v -> {
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.putExtra(CheckoutActivity.EXTRA_CART_ID, mBinding.getData().getCartId());
            intent.putExtra(CheckoutActivity.EXTRA_ITEM_COUNT, mBinding.getData().getItems().size());
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiConnection.getCart(this).subscribe(new BagObserver(this));
    }

    /** Shows the bag that the server answered with. */
    public void showBag(BagData2 bag) {
        mBinding.setData(bag);
        mBinding.setHandler(new BagHandler(this));
        mBinding.productsRv.setAdapter(new BagItemAdapter(this, bag.getItems()));
        mBinding.container.setVisibility(bag.getItems().isEmpty() ? View.VISIBLE : View.GONE);
        if (!bag.getItems().isEmpty()) {
            mBinding.container.removeAllViews();
            mEmptyBinding = null;
            return;
        }
        if (mEmptyBinding == null) {
            mEmptyBinding = EmptyStateBinding.inflate(getLayoutInflater(), mBinding.container, true);
        }
        mEmptyBinding.setEmptyImage(R.drawable.ic_vector_odoo_placeholder_grey400_48dp);
        mEmptyBinding.setTitle(getString(R.string.empty_bag));
        mEmptyBinding.setSubtitle(getString(R.string.empty_bag_subtitle));
        mEmptyBinding.setHideContinueShoppingBtn(false);
        mEmptyBinding.setHandler(new EmptyStateHandler(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
