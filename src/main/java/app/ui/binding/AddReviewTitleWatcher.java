package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.review.data.ReviewData;

/**
 * On each change, copies the title field text into the rating text of the bound ReviewData.
 */
class AddReviewTitleWatcher implements InverseBindingListener {

    final AddReviewBindingImpl binding;

    AddReviewTitleWatcher(AddReviewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String titleText = TextViewBindingAdapter.getTextString(this.binding.mboundView2);
        ReviewData data = this.binding.mData;
        // When no data is bound, the edit is not recorded.
        if (data != null) {
            data.setRatingText(titleText);
        }

    }
}
