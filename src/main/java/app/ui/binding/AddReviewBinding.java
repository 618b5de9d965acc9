/*
 * Base binding for the add-review layout: it holds the description and title input views plus the
 * review data and handler variables, and offers static bind and inflate entry points that all
 * resolve to the same layout resource. A concrete subclass implements setData and setHandler and
 * writes the protected fields. The inverse listeners in this package read those fields back when
 * the user edits a field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.metro.ecommerce3.R;

import app.product.ReviewHandler;
import app.review.data.ReviewData;

public abstract class AddReviewBinding extends ViewDataBinding {

    public final TextInputEditText descriptionEt;
    public final TextInputEditText titleEt;

    /**
     * Read directly by the description and rating listeners, which copy user edits into it; while
     * it is null those edits are dropped.
     */
    protected ReviewData mData;
    protected ReviewHandler mHandler;

    protected AddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText descriptionEt, TextInputEditText titleEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionEt = descriptionEt;
        this.titleEt = titleEt;
    }

    public static AddReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddReviewBinding bind(View view, Object comp) {
        // Deprecated overloads take an explicit binding component; the overloads above pass the
        // default one instead.
        return (AddReviewBinding) ViewDataBinding.bind(comp, view, R.layout.fragment_add_product_review);
    }

    @Deprecated
    public static AddReviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object comp) {
        return (AddReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_product_review, root, attachToRoot, comp);
    }

    public static AddReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddReviewBinding inflate(LayoutInflater inflater, Object comp) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // hierarchy itself.
        return (AddReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_product_review, null, false, comp);
    }

    public abstract void setData(ReviewData data);

    public abstract void setHandler(ReviewHandler handler);

    public ReviewData getData() {
        return this.mData;
    }

    public ReviewHandler getHandler() {
        return this.mHandler;
    }
}
