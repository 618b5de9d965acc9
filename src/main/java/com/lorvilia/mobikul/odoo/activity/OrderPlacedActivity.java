package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.metro.ecommerce3.R;

import app.ui.binding.ActivityOrderPlacedBinding;

/**
 * The order placed screen (activity_order_placed): the new order's name and continue shopping.
 */
public class OrderPlacedActivity extends MainActivity {

    public static final String EXTRA_ORDER_NAME = "ORDER_NAME";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOrderPlacedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_placed);
        binding.toolbar.setTitle(R.string.order_placed);
        setSupportActionBar(binding.toolbar);
        binding.setOrderName(getIntent().getStringExtra(EXTRA_ORDER_NAME));
    }
}
