/*
 * Pushes the rating widget's value into the bound review data on each change, and skips the write
 * when no data is bound.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;

import app.review.data.ReviewData;

class AddReviewRatingListener implements InverseBindingListener {

    final AddReviewBindingImpl binding;

    AddReviewRatingListener(AddReviewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        float ratingCount = binding.mboundView1.getRating();

        ReviewData data = binding.mData;
        if (data != null) {
            // The cast drops any fraction, so 3.5 becomes 3.
            data.setRating((int) ratingCount);
        }
    }
}
