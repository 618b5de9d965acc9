/*
 * Binds one drawer category row. setData and setHandler store a value, set a dirty bit and request
 * a pass. executeBindings then writes the category name, shows the expand arrow only for
 * categories with children, and attaches the name's click listener on a full rebind. A tap on the
 * name reaches _internalCallbackOnClick, which reads the current handler and category at click
 * time and calls viewCategory only when both are set. The Category is not observed, so changes
 * inside it appear only after setData is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.model.catalog.Category;
import app.product.category.CategoryClickHandler;
import app.ui.callback.ClickCallback;
import com.metro.ecommerce3.R;

/**
 * Binding for item_drawer_start_category: a category of the drawer; a tap on its name opens its
 * products, and its sub-categories go in subCategoryRv.
 */
public class ItemDrawerStartCategoryBinding extends ViewDataBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // sub_category_rv is found by its id rather than by a binding tag, and it goes to index 3
        // of the bindings array.
        sViewsWithIds.put(R.id.sub_category_rv, 3);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView categoryNameTv;
    @NonNull
    public final AppCompatImageView expandIv;
    @NonNull
    public final RecyclerView subCategoryRv;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    protected Category mData;
    @Nullable
    protected CategoryClickHandler mHandler;

    /**
     * 0x1 data, 0x2 handler; 0x4 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemDrawerStartCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 entries: tagged views at 0 to 2 and the RecyclerView at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDrawerStartCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty onFieldChange switch.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameTv = (AppCompatTextView) bindings[1];
        this.categoryNameTv.setTag(null);
        this.expandIv = (AppCompatImageView) bindings[2];
        this.expandIv.setTag(null);
        // This view has no binding tag to clear, because mapBindings found it by id.
        this.subCategoryRv = (RecyclerView) bindings[3];
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only 0x4 set. That bit passes both masks in executeBindings, so the next pass
            // writes the text and arrow and attaches the listener.
            mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setData((Category) variable);
        } else if (3 == variableId) {
            setHandler((CategoryClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Category data) {
        this.mData = data;
        synchronized (this) {
            // Data changes are picked up by mask 0x5 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Category getData() {
        return mData;
    }

    public void setHandler(@Nullable CategoryClickHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // 0x2 is in neither mask 0x5 nor mask 0x4, so the pass that follows changes no view.
            // The click callback reads mHandler directly when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public CategoryClickHandler getHandler() {
        return mHandler;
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
        CategoryClickHandler handler = mHandler;
        String dataName = null;
        boolean dataHasChildren = false;
        // 0x5 means data or full rebind. With null data, the text is set to null and the arrow is
        // hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataHasChildren = data.hasChildren();
            }
            TextViewBindingAdapter.setText(this.categoryNameTv, dataName);
            // GONE rather than INVISIBLE, so a category without children does not keep space for
            // the arrow.
            this.expandIv.setVisibility(dataHasChildren ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full rebind. The one listener stays valid because it reads mHandler
            // and mData at click time.
            this.categoryNameTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                CategoryClickHandler handler = mHandler;
                Category data = mData;
                // If either the handler or the data is null, the tap does nothing.
                if (handler != null && data != null) {
                    handler.viewCategory(data);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemDrawerStartCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemDrawerStartCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_start_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDrawerStartCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDrawerStartCategoryBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from item_drawer_start_category. Binding a view
        // from another layout fails here.
        return (ItemDrawerStartCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_drawer_start_category);
    }
}
