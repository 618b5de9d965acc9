/*
 * Binds one sub-category row, where a single name text view is both the root and the only bound
 * view. Setters store the category or handler, set a dirty bit and request a pass. executeBindings
 * writes the name and, on a full rebind, attaches the click listener. A tap calls viewCategory on
 * the current handler with the current category, and it is skipped while either one is null. No
 * fields are observed, so edits inside the Category appear only after another setData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.catalog.Category;
import app.product.category.CategoryClickHandler;
import app.ui.callback.ClickCallback;
import com.metro.ecommerce3.R;

/**
 * Binding for item_drawer_start_subcategory: a sub-category row, in the drawer and on the
 * sub-category screen (ShowMoreRvAdapter); a tap opens the category.
 */
public class ItemDrawerStartSubcategoryBinding extends ViewDataBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final AppCompatTextView categoryNameTv;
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

    public ItemDrawerStartSubcategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, found by its binding tag because sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDrawerStartSubcategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[0] is the root itself, so the root is cast straight to a text view.
        this.categoryNameTv = (AppCompatTextView) bindings[0];
        this.categoryNameTv.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks in executeBindings, so the first pass sets the name and
            // attaches the listener.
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
            // Picked up by mask 0x5, which rewrites the name.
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
            // 0x2 matches neither mask 0x5 nor mask 0x4, so this pass rewrites nothing. Clicks
            // read mHandler when they happen.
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
        // The switch has no cases because no field is registered, so an incoming change never
        // triggers a rebind.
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
        // Runs on a data change or a full rebind. Null data sets null text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataName = data.getName();
            }
            TextViewBindingAdapter.setText(this.categoryNameTv, dataName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, because the callback reads the current handler and
            // data on each tap.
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
    public static ItemDrawerStartSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated text view is added to root. The cast assumes the
        // runtime returns this binding type for the layout.
        return (ItemDrawerStartSubcategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_start_subcategory, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
