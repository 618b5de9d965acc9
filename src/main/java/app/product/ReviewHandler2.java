package app.product;

import android.content.Context;

import app.review.data.ReviewData;

/**
 * Like / dislike of one review in the review list.
 */
public class ReviewHandler2 {

    private final Context mContext;
    private final ReviewData mData;

    public ReviewHandler2(Context context, ReviewData data) {
        mContext = context;
        mData = data;
    }

    public void onClickLikeDislike(boolean like) {
        if (like) {
            mData.setLikes(String.valueOf(count(mData.getLikes()) + 1));
        } else {
            mData.setDislikes(String.valueOf(count(mData.getDislikes()) + 1));
        }
        // TODO(issue 7): send the like / dislike of this review through the connection.
    }

    private static int count(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
