/*
 * Binds one row of the category filter list to a Category: setData stores it and marks it dirty,
 * and executeBindings writes its name into categoryNameTv. The Category is not observed, so a name
 * changed inside the same object shows only after setData is called again or the binding is
 * invalidated. The dirty bits are swapped out under the object's lock at the start of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.catalog.Category;
import com.metro.ecommerce3.R;

/**
 * Binding for category_filter_item_layout: one category of the filter drawer; the adapter handles
 * the tap.
 */
public class CategoryFilterItemLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are reached through their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView categoryNameTv;
    @Nullable
    protected Category mData;

    /**
     * 0x1 data; 0x2 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public CategoryFilterItemLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of mapped views: the root and the name text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CategoryFilterItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never receives changes from the Category.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameTv = (AppCompatTextView) bindings[1];
        this.categoryNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the data variable's id, and the same id is passed to notifyPropertyChanged.
        if (4 == variableId) {
            setData((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Category data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Category getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Category data = mData;
        String dataName = null;
        // Mask 0x3 covers both bits. After construction the flags are 0x2 and the name is set from
        // whatever mData holds, which is null at first; after setData the flags are 0x1 and the
        // name is set again.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no Category bound, dataName stays null and the text view is given null, so the
            // row shows no text.
            if (data != null) {
                dataName = data.getName();
            }
            TextViewBindingAdapter.setText(this.categoryNameTv, dataName);
        }
    }

    @NonNull
    public static CategoryFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CategoryFilterItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_filter_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoryFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryFilterItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from category_filter_item_layout instead of inflating a
        // new one.
        return (CategoryFilterItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.category_filter_item_layout);
    }
}
