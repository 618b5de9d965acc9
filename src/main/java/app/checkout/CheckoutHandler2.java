package app.checkout;

import android.content.Context;
import android.text.TextUtils;

import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import app.checkout.data.CheckoutData2;
import app.product.data.CouponInfo;
import app.ui.binding.BaseSummaryBinding;

/**
 * Handler of the order review step (fragment_checkout_order_review): coupon, terms and
 * conditions, place order.
 */
public class CheckoutHandler2 {
    private final Context mContext;
    private final CheckoutData2 mData;
    private final BaseSummaryBinding mBinding;
    private boolean mTermAndConditionAccepted;

    public CheckoutHandler2(Context context, CheckoutData2 data, BaseSummaryBinding binding) {
        mContext = context;
        mData = data;
        mBinding = binding;
    }

    public void setTermAndCondition(boolean accepted) {
        mTermAndConditionAccepted = accepted;
    }

    public void viewTermNCond() {
        // TODO(issue 9): fetch the store's terms and conditions from the server and show them.
    }

    public void onApplOrRemoveCoupon(CouponInfo coupon) {
        if (coupon != null && coupon.isCoupon()) {
            // TODO(issue 9): ask the server to remove the applied coupon and reload the review.
            return;
        }
        String code = mBinding.couponEt.getText() == null ? "" : mBinding.couponEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            mBinding.couponEt.setError(mContext.getString(R.string.error_enter_coupon_code));
            return;
        }
        // TODO(issue 9): ask the server to apply the coupon code and reload the review.
    }

    public void placeOrder() {
        if (mData.showTermsNCondition() && !mTermAndConditionAccepted) {
            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), mContext.getString(R.string.error_accept_terms_and_conditions));
            return;
        }
        // TODO(issue 9): place the order on the server, log the purchase and open the order
        // placed screen (activity_order_placed).
    }
}
