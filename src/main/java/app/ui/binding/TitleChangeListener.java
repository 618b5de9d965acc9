package app.ui.binding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.review.data.ReviewData;

class TitleChangeListener implements InverseBindingListener {
    final AddReviewBindingImpl binding;

    /**
     * Keeps the binding so each text change can read the current mData rather than the one present
     * at construction.
     */
    TitleChangeListener(AddReviewBindingImpl binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Inverse binding for binding.titleEt: copies the typed text back into data.title
        // read androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.titleEt)
        String titleEtandroidxDatabindingAdapterTextViewBindingsGetTextString = TextViewBindingAdapter.getTextString(binding.titleEt);
        // localize variables for thread safety
        // data
        ReviewData data = binding.mData;
        // data != null
        boolean dataJavaLangObjectNull = (data) != (null);
        // With no ReviewData bound, the typed title is dropped until data is set and the field
        // changes again.
        if (dataJavaLangObjectNull) {
            data.setTitle(titleEtandroidxDatabindingAdapterTextViewBindingsGetTextString);
        }
    }
}
