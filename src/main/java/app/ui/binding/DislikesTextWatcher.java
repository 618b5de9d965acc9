/*
 * Inverse binding listener that copies the text of the review binding's mboundView8 into the
 * dislikes of its current ReviewData, reading mData at each change; with no data set, the edit is
 * ignored.
 */
package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.review.data.ReviewData;

class DislikesTextWatcher implements InverseBindingListener {
    final ReviewItemBinding binding;

    DislikesTextWatcher(ReviewItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {

        String dislikesInput = TextViewBindingAdapter.getTextString(binding.mboundView8);

        ReviewData dataItem = binding.mData;

        boolean dataItemJavaLangObjectNull = (dataItem) != null;


        if (dataItemJavaLangObjectNull) {

            dataItem.setDislikes(dislikesInput);
        }
    }
}
