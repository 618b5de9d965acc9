/*
 * Hosts the checkout flow. onCreate creates one CheckoutData and one CheckoutHandler, shares them
 * with the binding, and opens the billing step. The steps report back through onAddressesSaved,
 * onShippingSaved and onPaymentSaved. Each of these marks the next step clickable in the shared
 * CheckoutData before the handler shows it. showStep swaps the step fragment in place, and
 * logInitiateCheckout records the start once per activity instance from the extras BagActivity
 * puts in the intent.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.metro.ecommerce3.R;

import app.data.checkout.CheckoutData;
import app.handler.checkout.CheckoutHandler;
import app.ui.binding.CheckoutBinding;

/**
 * The checkout (activity_checkout): the step bar and the container that shows one step at a time,
 * from billing and shipping address through shipping method and payment to the order review. A
 * step opens from the bar once the steps before it are done.
 */
public class CheckoutActivity extends MainActivity {

    /**
     * Set by BagActivity from the bag's cart id and read only for the checkout event.
     */
    public static final String EXTRA_CART_ID = "CART_ID";
    public static final String EXTRA_ITEM_COUNT = "ITEM_COUNT";

    private CheckoutBinding mBinding;
    private CheckoutData mData;
    private CheckoutHandler mHandler;
    /**
     * Makes repeated reports from the addresses step log only once.
     */
    private boolean mCheckoutLogged;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        mBinding.toolbar.setTitle(R.string.checkout);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mData = new CheckoutData();
        mHandler = new CheckoutHandler(this, mData);
        mBinding.setData(mData);
        mBinding.setHandler(mHandler);
        // The flow always starts at billing. Later steps stay closed until their flags are set
        // below.
        mHandler.viewBillingInfo();
    }

    /** Shows one step in the container. */
    public void showStep(Fragment step) {
        // commitNow applies the replacement before returning, so the step is in place right after
        // the call.
        mSupportFragmentManager.beginTransaction().replace(mBinding.container.getId(), step).commitNow();
    }

    /** Logs the start of the checkout once, when the addresses step knows whether there is an address. */
    public void logInitiateCheckout(boolean hasAddress) {
        if (!mCheckoutLogged) {
            mCheckoutLogged = true;
            // A missing item count is logged as 0.
            AppEventLoggerHelper.logInitiateCheckoutEvent(this, getIntent().getStringExtra(EXTRA_CART_ID), getIntent().getIntExtra(EXTRA_ITEM_COUNT, 0), hasAddress);
        }
    }

    /** The addresses are saved: next the shipping method, or the payment when the store does not ship. */
    public void onAddressesSaved() {
        if (AccessHelper.isAllowShipping(this)) {
            mData.setShippingMethodClickable(true);
            mHandler.viewActiveShippingMethodInfo();
        } else {
            mData.setPaymentMethodClickable(true);
            mHandler.viewPaymentMethodInfo();
        }
    }

    public void onShippingSaved() {
        // Shipping is done, so payment is unlocked first and then opened.
        mData.setPaymentMethodClickable(true);
        mHandler.viewPaymentMethodInfo();
    }

    public void onPaymentSaved() {
        // Payment is done, so the order review, the last step, is unlocked and opened.
        mData.setOrderReviewClickable(true);
        mHandler.viewOrderReviewInfo();
    }
}
