/*
 * An inverse-binding listener that feeds edits from the review form's rating text view back into
 * the bound ReviewData. The binding it holds supplies both the view and the data object.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.review.data.ReviewData;

/**
 * On each change, copies the rating text view's text into the rating text of the bound ReviewData.
 */
class AddReviewRatingTextWatcher implements InverseBindingListener {

    final AddReviewBindingImpl binding;

    AddReviewRatingTextWatcher(AddReviewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Reads the current text of the owning binding's mboundView2 as a String.
        String ratingText = TextViewBindingAdapter.getTextString(this.binding.mboundView2);
        ReviewData data = this.binding.mData;
        // When no data is bound, the edit is not recorded.
        if (data != null) {
            data.setRatingText(ratingText);
        }

    }
}
