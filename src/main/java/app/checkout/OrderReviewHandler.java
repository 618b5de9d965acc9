/*
 * Handles the actions of the order review step, with every server call answered through an
 * AccountObserver. A coupon change comes back as a new OrderReviewData that replaces the screen's
 * data, so the totals follow the server. Placing an order first checks the terms flag. On success
 * it logs the purchase, opens the order placed screen and finishes the current screen, which
 * requires the context to be an Activity.
 */
package app.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import app.checkout.data.OrderReviewData;
import app.handler.account.AccountObserver;
import app.model.checkout.OrderPlacedResponse;
import app.product.data.CouponInfo;
import app.signup.data.SignUpSettings;
import app.ui.binding.BaseSummaryBinding;

/**
 * Handler of the order review step (fragment_checkout_order_review): coupon, terms and
 * conditions, place order.
 */
public class OrderReviewHandler {
    private final Context mContext;
    private final BaseSummaryBinding mBinding;
    /**
     * Set by the terms check box; false until it is checked.
     */
    private boolean mTermAndConditionAccepted;

    public OrderReviewHandler(Context context, BaseSummaryBinding binding) {
        mContext = context;
        mBinding = binding;
    }

    public void setTermAndCondition(boolean accepted) {
        mTermAndConditionAccepted = accepted;
    }

    /** Shows the store's terms and conditions from the server. */
    public void viewTermNCond() {
        // false asks for the store's own terms rather than the marketplace's.
        ApiConnection.getTermsAndConditions(mContext, false).subscribe(new CustomObserver<SignUpSettings>(mContext) {
            @Override
            public void onNext(SignUpSettings settings) {
                super.onNext(settings);
                new AlertDialog.Builder(mContext)
                        .setTitle(R.string.terms_and_conditions)
                        .setMessage(settings.getTermsAndConditions())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    public void onApplyOrRemoveCoupon(CouponInfo coupon) {
        // One button both applies and removes: when the review already has a coupon, it is removed
        // and the text field is ignored.
        if (coupon != null && coupon.isCoupon()) {
            ApiConnection.removeCoupon(mContext).subscribe(new ReviewObserver());
            return;
        }
        // Null text counts as empty, and trimming means spaces alone show the error and send
        // nothing.
        String code = mBinding.couponEt.getText() == null ? "" : mBinding.couponEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mBinding.couponEt.setError(mContext.getString(R.string.error_enter_coupon_code));
            return;
        }
        ApiConnection.applyCoupon(mContext, code).subscribe(new ReviewObserver());
    }

    public void placeOrder() {
        // Acceptance is required only when AccessHelper reports that the store uses terms.
        if (AccessHelper.isTermAndCondition(mContext) && !mTermAndConditionAccepted) {
            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), mContext.getString(R.string.error_accept_terms_and_conditions));
            return;
        }
        ApiConnection.placeOrder(mContext).subscribe(new AccountObserver<OrderPlacedResponse>(mContext) {
            @Override
            protected void onSuccess(OrderPlacedResponse reply) {
                // Logs the amount and currency exactly as the reply gives them.
                AppEventLoggerHelper.logPurchase(mContext, reply.getAmount(), reply.getCurrencyCode());
                Intent intent = new Intent(mContext, OrderPlacedActivity.class);
                intent.putExtra(OrderPlacedActivity.EXTRA_ORDER_NAME, reply.getOrderName());
                // The checkout screen is finished after the order placed screen starts, so back
                // doesn't lead to the review of a placed order.
                mContext.startActivity(intent);
                ((Activity) mContext).finish();
            }
        });
    }

    /** Shows the review that the server answers a coupon change with. */
    private class ReviewObserver extends AccountObserver<OrderReviewData> {
        ReviewObserver() {
            super(OrderReviewHandler.this.mContext);
        }

        @Override
        protected void onSuccess(OrderReviewData data) {
            // Replacing the binding's data redraws the whole summary, totals and coupon included.
            mBinding.setData(data);
        }
    }
}
