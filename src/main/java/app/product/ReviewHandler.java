package app.product;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.product.data.ProductData;
import app.review.data.ReviewData;
import app.ui.binding.AddReviewBinding;

import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.metro.ecommerce3.R;

/**
 * Writing a review of a product: opens the review form and checks it before sending.
 */
public class ReviewHandler {

    private static final int MAX_RATING = 5;

    private final Context mContext;
    private final ProductData mProductData;
    private AlertDialog mDialog;

    public ReviewHandler(Context context, ProductData productData) {
        mContext = context;
        mProductData = productData;
    }

    public void onClickAddReview() {
        AddReviewBinding binding = AddReviewBinding.inflate(LayoutInflater.from(mContext));
        binding.setData(new ReviewData());
        binding.setHandler(this);
        mDialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).show();
    }

    /**
     * Shows the form's errors, or sends the review when rating, title and message are given.
     */
    public void addNewReview(ReviewData data) {
        data.setTitleError(mContext.getString(R.string.required_field));
        data.setMsgError(mContext.getString(R.string.required_field));
        data.setDisplayError(!data.isFormValid());
        if (!data.isFormValid()) {
            return;
        }
        AppEventLoggerHelper.logRateEvent(mContext, "product", mProductData.getName(), String.valueOf(mProductData.getQuantity()),
                mProductData.getProductId(), MAX_RATING, data.getRating());
        // TODO(issue 7): send the review (template id, title, msg, rating) through the connection,
        // then tell the customer and dismiss mDialog.
    }
}
