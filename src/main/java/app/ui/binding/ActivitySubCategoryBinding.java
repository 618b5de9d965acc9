/*
 * Binds the sub-category screen to one String, the title: setTitle stores it and executeBindings
 * copies it into the toolbar. The toolbar and the list are found by id and exposed for the
 * activity to configure; nothing in them is bound here. Dirty bits are set by setTitle or
 * invalidateAll, then read and cleared in one locked step at the start of each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.metro.ecommerce3.R;

/**
 * Binding for activity_sub_category: the toolbar with the category's name and the list of its
 * sub-categories.
 */
public class ActivitySubCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        // Neither view has a binding expression, so both are found by id and stored at indices 1
        // and 2; index 0 is the root.
        sViewsWithIds.put(R.id.sub_category_rv, 2);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView subCategoryRv;
    @Nullable
    protected String mTitle;

    /**
     * 0x1 title; 0x2 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the title is a plain String and nothing is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.subCategoryRv = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces all other bits.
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
        // 44 is the title's variable id, and the same id is sent to notifyPropertyChanged.
        if (44 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored.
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
        String title = mTitle;
        // Only bit 0x1 is tested, so a full rebind alone leaves the toolbar title untouched. After
        // construction the flags are 0x2, and 0x2 & 0x1 is 0, so the title is applied only after
        // setTitle has run. A null title is passed to setTitle as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            this.toolbar.setTitle(title);
        }
    }

    @NonNull
    public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sub_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubCategoryBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from activity_sub_category.
        return (ActivitySubCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sub_category);
    }
}
