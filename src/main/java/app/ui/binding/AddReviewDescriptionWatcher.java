/*
 * Copies the description field's current text into the bound review data's message whenever the
 * two-way binding reports a change; with no data bound, the text is not stored anywhere.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.review.data.ReviewData;

class AddReviewDescriptionWatcher implements InverseBindingListener {

    final AddReviewBindingImpl binding;

    AddReviewDescriptionWatcher(AddReviewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        String descriptionText = TextViewBindingAdapter.getTextString(this.binding.descriptionEt);

        ReviewData data = this.binding.mData;
        if (data != null) {
            data.setMsg(descriptionText);
        }
    }
}
