/*
 * Inverse binding listener that copies the text of the review binding's mboundView7 into the likes
 * of its current ReviewData, reading mData at each change; with no data set, the edit is ignored.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.review.data.ReviewData;

class LikesTextWatcher implements InverseBindingListener {
    final ReviewItemBinding binding;

    LikesTextWatcher(ReviewItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        String likesInput = TextViewBindingAdapter.getTextString(binding.mboundView7);


        ReviewData dataItem = binding.mData;

        boolean dataItemJavaLangObjectNull = (dataItem) != null;


        if (dataItemJavaLangObjectNull) {

            dataItem.setLikes(likesInput);
        }
    }
}
