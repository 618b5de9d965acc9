/*
 * Sends a like or dislike for one review and copies the new counts the server returns into that
 * review's ReviewData. A reply without a likes count is shown as an error using the reply's
 * message.
 */
package app.product;

import android.content.Context;

import app.review.data.ReviewData;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

/**
 * Like / dislike of one review in the review list.
 */
public class ReviewLikeHandler {

    private final Context mContext;
    private final ReviewData mData;

    public ReviewLikeHandler(Context context, ReviewData data) {
        mContext = context;
        mData = data;
    }

    public void onClickLikeDislike(boolean like) {
        ApiConnection.likeDislikeReview(mContext, mData.getReviewId(), like).subscribe(new CustomObserver<ReviewData>(mContext) {
            @Override
            public void onNext(ReviewData counts) {
                super.onNext(counts);
                // A non-null likes count is what tells a successful reply apart from a refusal.
                if (counts.getLikes() != null) {
                    mData.setLikes(counts.getLikes());
                    mData.setDislikes(counts.getDislikes());
                    // setLikes and setDislikes notify nothing, so notifyChange is needed to
                    // refresh the bound counts.
                    mData.notifyChange();
                } else {
                    DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), counts.getMessage());
                }
            }
        });
    }
}
