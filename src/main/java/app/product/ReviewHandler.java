/*
 * Runs the add-review flow for one product. onClickAddReview opens a form bound to a fresh
 * ReviewData and to this handler, so the form can call addNewReview with that data. addNewReview
 * turns on the form's error display, stops when the rating, title or message is missing, and
 * otherwise logs a rate event and sends the review for the product's template id. The opened
 * dialog is kept in a field so a successful reply can close it, which means addNewReview relies on
 * onClickAddReview having run first.
 */
package app.product;

import android.content.Context;
import android.view.LayoutInflater;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.databinding.AppConfig;

import app.product.data.ProductData;
import app.review.data.ReviewData;
import app.ui.binding.AddReviewBinding;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import io.reactivex.disposables.Disposable;

/**
 * Writing a review of a product: opens the review form and checks it before sending.
 */
public class ReviewHandler {

    /**
     * Top of the rating scale; here it is used only as the scale reported with the rate event.
     */
    private static final int MAX_RATING = 5;

    private final Context mContext;
    private final ProductData mProductData;
    private AlertDialog mDialog;

    public ReviewHandler(Context context, ProductData productData) {
        mContext = context;
        mProductData = productData;
    }

    public void onClickAddReview() {
        // Each call starts a blank ReviewData, so a reopened form never keeps an earlier title,
        // message or rating.
        AddReviewBinding binding = AddReviewBinding.inflate(LayoutInflater.from(mContext));
        binding.setData(new ReviewData());
        binding.setHandler(this);
        mDialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).show();
    }

    /**
     * Shows the form's errors, or sends the review when rating, title and message are given.
     */
    public void addNewReview(ReviewData data) {
        // Both error texts are set on every attempt. getTitleError and getMsgError return them
        // only while displayError is on and their field is empty, so only missing fields show an
        // error. Example: rating 4, title "Nice" and a message of spaces make isFormValid false,
        // so only the message shows its required-field error.
        data.setTitleError(mContext.getString(R.string.required_field));
        data.setMsgError(mContext.getString(R.string.required_field));
        data.setDisplayError(!data.isFormValid());
        // A zero rating turns the rating text into a red error; ReviewData.setRating clears that
        // text once a rating is picked.
        if (data.getRating() == 0) {
            data.setRatingText(mContext.getString(R.string.error_rate_product));
            data.setRatingTextColor(ContextCompat.getColor(mContext, R.color.red_600));
        }
        if (!data.isFormValid()) {
            return;
        }
        // Reached only with a valid form, so the logged rating is above zero.
        AppEventLoggerHelper.logRateEvent(mContext, "product", mProductData.getName(), String.valueOf(mProductData.getQuantity()),
                mProductData.getProductId(), MAX_RATING, data.getRating());
        // The review is sent for the template id, while the rate event above reports the product
        // id.
        ApiConnection.addReview(mContext, mProductData.getTemplateId(), data.getTitle(), data.getMsg(), data.getRating())
                .subscribe(new CustomObserver<AppConfig>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // CustomObserver's own subscription handling runs first, then the progress
                        // dialog is shown.
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(AppConfig response) {
                        super.onNext(response);
                        // On success the form closes and, on the product page, the product
                        // reloads. On failure the form stays open behind the server's error
                        // message, so the customer can send again.
                        if (response.isSuccess()) {
                            mDialog.dismiss();
                            Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                            if (mContext instanceof ProductActivity) {
                                ((ProductActivity) mContext).loadProduct();
                            }
                        } else {
                            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), response.getMessage());
                        }
                    }
                });
    }
}
