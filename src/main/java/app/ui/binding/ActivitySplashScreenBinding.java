/*
 * Binds the splash layout to a SplashScreenActivityData that it observes. setData registers the
 * object at local field 0, and the object's change notifications come back through onFieldChange
 * as dirty bits. executeBindings then sets only the update note's visibility, from
 * isUpdateAvailable; the title and progress bar are exposed as fields and left to the caller. The
 * flags are read and cleared under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.splash.data.SplashScreenActivityData;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

/**
 * Binding for activity_splash_screen: the store's name and a progress bar while the settings and
 * the home page load, and a note when the data says an update is available.
 */
public class ActivitySplashScreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found through its binding tag and none is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleTv;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView updateTv;
    @Nullable
    protected SplashScreenActivityData mData;

    /**
     * 0x1 data, 0x2 the data's updateAvailable; 0x4 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySplashScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed data object.
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[1];
        this.titleTv.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.updateTv = (AppCompatTextView) bindings[3];
        this.updateTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the variable id for data; any other id is refused by returning false.
        if (4 == variableId) {
            setData((SplashScreenActivityData) variable);
            return true;
        }
        return false;
    }

    public void setData(@Nullable SplashScreenActivityData data) {
        // Registers the new data at slot 0 before storing it, so notifications come from the
        // current object and the earlier object stops reporting.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SplashScreenActivityData getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to field id 15 of the data sets only the updateAvailable bit.
        if (localFieldId == 0 && fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Field id 0 is handled like a new data object and sets 0x1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashScreenActivityData data = mData;
        boolean updateAvailable = false;
        // Mask 0x7 covers all three bits, so any change or a full rebind recomputes the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no data bound, updateAvailable stays false and that false is passed along with
            // View.GONE.
            if (data != null) {
                updateAvailable = data.isUpdateAvailable();
            }
            BindingAdapters.setVisibility(this.updateTv, updateAvailable, View.GONE);
        }
    }
}
