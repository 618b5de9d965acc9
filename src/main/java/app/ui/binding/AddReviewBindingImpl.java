/*
 * Keeps a rating bar, a rating label, two text fields with their error layouts, and a button in
 * step with a ReviewData object and a ReviewHandler. The setters and the data's property
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and updates only the views whose masks they hit. Bit 0x200 marks a full
 * invalidation and is part of every mask, so it refreshes every view, and it is the only bit that
 * attaches the text, rating and click listeners. A button click comes back through ClickCallback
 * into _internalCallbackOnClick, which hands the current data to the handler.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import app.product.ReviewHandler;
import app.review.data.ReviewData;
import app.ui.callback.ClickCallback;

public class AddReviewBindingImpl extends AddReviewBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final NestedScrollView mboundView0;
    final AppCompatRatingBar mboundView1;
    final AppCompatTextView mboundView2;
    private final TextInputLayout mboundView3;
    private final TextInputLayout mboundView5;
    private final Button mboundView7;
    /**
     * Created with callback id 1; the button is the only view that uses it, and the id is not
     * checked when the click arrives.
     */
    private final View.OnClickListener mCallback112;
    private InverseBindingListener descriptionEtandroidTextAttrChanged = new AddReviewDescriptionWatcher(this);
    /**
     * Bit meanings: 0x1 is the whole data object, 0x2 the handler, 0x4 to 0x100 single data
     * properties, and 0x200 a full invalidation. The all-ones start value is replaced with 0x200
     * by invalidateAll in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1;
    private InverseBindingListener mboundView1androidRatingAttrChanged = new AddReviewRatingListener(this);
    private InverseBindingListener mboundView2androidTextAttrChanged = new AddReviewRatingTextWatcher(this);
    private InverseBindingListener titleEtandroidTextAttrChanged = new TitleChangeListener(this);

    public AddReviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, one per bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is the number of observed local fields; only slot 0, the data object,
        // is ever registered. The edit texts at indexes 6 and 4 are handed to the superclass.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[6], (TextInputEditText) bindings[4]);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.descriptionEt.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.titleEt.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so that the first executeBindings sees every view assigned and
        // attaches the listeners under bit 0x200.
        this.mCallback112 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewHandler mHandler = this.mHandler;
        ReviewData mData = this.mData;
        int ratingTextColor = 0;
        String msg;
        String titleError;
        String title;
        String msgError;
        int rating;
        boolean displayError;
        String ratingText;
        // 0x3fd is every bit except the handler bit 0x2. A handler change alone therefore skips
        // all data reads and leaves every value at its default, and no view depends on the
        // handler.
        if ((dirtyFlags & 0x3fd) != 0) {
            // Each property is read only when its own bit, the whole-data bit 0x1 or 0x200 is set;
            // a null mData yields null, 0 or false. Example: a notification for field 45 sets only
            // 0x10, so only getTitleError is called and only mboundView3's error is updated.
            title = (dirtyFlags & 0x241) != 0 && mData != null ? mData.getTitle() : null;
            msgError = (dirtyFlags & 0x281) != 0 && mData != null ? mData.getMsgError() : null;
            msg = (dirtyFlags & 0x301) != 0 && mData != null ? mData.getMsg() : null;
            // The rating is bound only on a whole-data change or a full invalidation, because no
            // per-property notification sets 0x1 except field id 0.
            rating = (dirtyFlags & 0x201) != 0 && mData != null ? mData.getRating() : 0;
            displayError = (dirtyFlags & 0x221) != 0 && mData != null && mData.isDisplayError();
            if ((dirtyFlags & 0x209) != 0 && mData != null) {
                ratingTextColor = mData.getRatingTextColor();
            }
            ratingText = (dirtyFlags & 0x205) != 0 && mData != null ? mData.getRatingText() : null;
            titleError = (dirtyFlags & 0x211) != 0 && mData != null ? mData.getTitleError() : null;
        } else {
            ratingText = null;
            msg = null;
            titleError = null;
            msgError = null;
            title = null;
            rating = 0;
            ratingTextColor = 0;
            displayError = false;
        }
        if ((dirtyFlags & 0x301) != 0) {
            TextViewBindingAdapter.setText(this.descriptionEt, msg);
        }
        // Listeners are attached once, on full invalidation. The adapters call these
        // InverseBindingListener objects after the user edits text or changes the rating.
        if ((dirtyFlags & 0x200) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.descriptionEt, null, null, null, this.descriptionEtandroidTextAttrChanged);
            RatingBarBindingAdapter.setListeners(this.mboundView1, null, this.mboundView1androidRatingAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged);
            this.mboundView7.setOnClickListener(this.mCallback112);
            TextViewBindingAdapter.setTextWatcher(this.titleEt, null, null, null, this.titleEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x201) != 0) {
            // The int rating widens to the float the adapter takes.
            RatingBarBindingAdapter.setRating(this.mboundView1, rating);
        }
        if ((dirtyFlags & 0x205) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, ratingText);
        }
        if ((dirtyFlags & 0x209) != 0) {
            this.mboundView2.setTextColor(ratingTextColor);
        }
        if ((dirtyFlags & 0x211) != 0) {
            BindingAdapters.setError(this.mboundView3, titleError);
        }
        // One displayError value switches error display on both layouts together: the one showing
        // titleError and the one showing msgError.
        if ((dirtyFlags & 0x221) != 0) {
            this.mboundView3.setErrorEnabled(displayError);
            this.mboundView5.setErrorEnabled(displayError);
        }
        if ((dirtyFlags & 0x281) != 0) {
            BindingAdapters.setError(this.mboundView5, msgError);
        }
        if ((dirtyFlags & 0x241) != 0) {
            TextViewBindingAdapter.setText(this.titleEt, title);
        }
    }

    @Override
    public void setData(@Nullable ReviewData Data) {
        // Registers the data as observed local field 0, so its property notifications reach
        // onFieldChange and then onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ReviewHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 0x2 drives no view update; the handler is read only when the button is clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 3 is the handler and 4 the data, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false as unhandled.
        if (3 == variableId) {
            setHandler((ReviewHandler) variable);
        } else if (4 == variableId) {
            setData((ReviewData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x200 already falls in every mask and pending bits
            // would add nothing.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ReviewData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(ReviewData Data, int fieldId) {
        // Field id 0 marks the whole object. Each other recognised id marks the bits of the views
        // that read that property: 43 ratingText, 36 ratingTextColor, 45 titleError, 44 titleError
        // and title, 28 msgError, displayError and titleError, 10 msgError, and 2 msg and
        // msgError. Unlisted ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 80;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 176;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId != 2) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 384;
            }
            return true;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Runs for any source id. When a handler is set it receives mData even if that is null;
        // without a handler the click does nothing.
        boolean handlerJavaLangObjectNull = true;
        ReviewHandler mHandler = this.mHandler;
        ReviewData mData = this.mData;
        if (mHandler == null) {
            handlerJavaLangObjectNull = false;
        }
        if (handlerJavaLangObjectNull) {
            mHandler.addNewReview(mData);
        }
    }
}
