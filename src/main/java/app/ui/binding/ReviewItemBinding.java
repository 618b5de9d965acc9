/*
 * Binds one review's data to an avatar image, several texts, a rating bar and like and dislike
 * buttons, and sends button clicks to a ReviewLikeHandler. mDirtyFlags tracks what changed: 0x1
 * the whole data object, 0x2 the handler, 0x4, 0x8 and 0x10 the data's property ids 70, 44 and 2,
 * and 0x20 full invalidation. executeBindings drains the bits and updates only the views whose
 * masks match; click listeners and text watchers are attached only on a full pass. Clicks read the
 * current handler when they happen, not when it was set.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

public class ReviewItemBinding extends ReviewInfoBinding implements app.ui.callback.ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView4;
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    final android.widget.Button mboundView7;
    final android.widget.Button mboundView8;
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * Created once in the constructor with source ids 1 and 2; _internalCallbackOnClick switches
     * on those same ids.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Inverse-binding listeners for the two buttons' text, installed as text watchers during the
     * 0x20 pass.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new LikesTextWatcher(this);
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new DislikesTextWatcher(this);

    private long mDirtyFlags = -1L;

    public ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Ten slots, 0 to 9, all found through binding tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReviewItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable slot, used for the review data registered in setData.
        super(bindingComponent, root, 1

        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.callback.ClickCallback(this, 1);
        mCallback2 = new app.ui.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((app.product.ReviewLikeHandler) variable);
        }
        else if (4 == variableId) {
            setData((app.review.data.ReviewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(app.product.ReviewLikeHandler Handler) {
        // Bit 0x2 is in none of executeBindings' masks, so a new handler redraws nothing; clicks
        // still use it because the click callback reads mHandler when it runs.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(app.review.data.ReviewData Data) {
        // Slot 0 registration makes the data's property notifications reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.review.data.ReviewData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.review.data.ReviewData Data, int fieldId) {
        // Each recognised property id sets its own bit so only the dependent view refreshes;
        // fieldId 0 marks the whole object, and unknown ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reviewedByText = null;
        String dataLikes = null;
        java.lang.String ratingOutOf5Text = null;
        app.product.ReviewLikeHandler handler = mHandler;
        java.lang.String dataCustomer = null;
        java.lang.String dataTitle = null;
        java.lang.String dataMsg = null;
        app.review.data.ReviewData data = mData;
        java.lang.String dataDislikes = null;
        java.lang.String dataCreateDate = null;
        int dataRating = 0;
        java.lang.String dataCustomerImage = null;

        // 0x3d covers every bit except the handler's 0x2, so a handler-only change skips all data
        // reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // 0x29 is data object, property 44 or full pass; only the title depends on it.
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.customer
                    dataCustomer = data.getCustomer();
                }
                // Formatted even when data is null, in which case the customer argument is null.
                reviewedByText = mboundView2.getResources().getString(R.string.reviewed_by, dataCustomer);
            }
            // 0x31 pairs property id 2 with the message text alone.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }
            }
            // 0x21 means data object or full pass only; these five values have no property bit of
            // their own.
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    dataCreateDate = data.getCreateDate();
                    dataRating = data.getRating();
                    dataCustomerImage = data.getCustomerImage();
                    dataLikes = data.getLikes();
                    dataDislikes = data.getDislikes();
                }
                // dataRating stays 0 when data is null, so the text is formatted with 0; a rating
                // of 4 is passed as Integer 4.
                ratingOutOf5Text = mboundView3.getResources().getString(R.string.rating_out_of_5, java.lang.Integer.valueOf(dataRating));
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Along with the URL, the adapter receives a placeholder drawable from resources and
            // the small product image size.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.mboundView1, dataCustomerImage, androidx.databinding.ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageConfig.ImageSize.PRODUCT_SMALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ratingOutOf5Text);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, dataRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDislikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCreateDate);
        }
        // Same 0x25 mask as where reviewedByText was computed, so the text applied is always this
        // pass's value.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, reviewedByText);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMsg);
        }
        // Only the full-invalidation bit attaches listeners, so this runs on the first pass and
        // after invalidateAll, never on a plain data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView7.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            this.mboundView8.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The handler is read once into a local, so the null check and the call below always use
        // the same object.
        app.product.ReviewLikeHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;


        // Source 1 calls onClickLikeDislike(true) and source 2 calls it with false; with no
        // handler set, or any other id, the click does nothing.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickLikeDislike(true);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onClickLikeDislike(false);
                }
                break;
            }
        }
    }
}
