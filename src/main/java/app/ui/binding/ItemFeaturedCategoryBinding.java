/*
 * Fills one featured-category row: the category's image URL and name go into an image view and a
 * text view, and a tap on the row calls the handler's viewCategory. Each setter stores its
 * variable, sets a dirty bit under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits, then refreshes only what they select. Instances come from inflate
 * or bind, which use the default binding component and the item_featured_category layout.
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
import app.databinding.home.FeaturedCategory;
import app.product.actions.FeaturedCategoryOpener;
import app.ui.callback.ClickCallback;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;
import com.metro.ecommerce3.R;

/**
 * Binding for item_featured_category: a featured category's picture and name; a tap opens its
 * products.
 */
public class ItemFeaturedCategoryBinding extends ViewDataBinding implements ClickCallback.ClickListener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * reached only by id, so mapBindings works from the bound views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatImageView categoryIv;
    @NonNull
    public final AppCompatTextView categoryNameTv;
    /**
     * Created once in the constructor with source id 1, the id that _internalCallbackOnClick
     * switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    protected FeaturedCategory mData;
    @Nullable
    protected FeaturedCategoryOpener mHandler;

    /**
     * 0x1 data, 0x2 handler; 0x4 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemFeaturedCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the number of bound views, indexed 0 to 2 in the private constructor. The
        // layout and this count must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFeaturedCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker that mapBindings read to find this view.
        this.rootLayout.setTag(null);
        this.categoryIv = (AppCompatImageView) bindings[1];
        this.categoryIv.setTag(null);
        this.categoryNameTv = (AppCompatTextView) bindings[2];
        this.categoryNameTv.setTag(null);
        setRootTag(root);
        // The callback exists before invalidateAll, so the first full pass has a listener to
        // attach to the row.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. The full-rebind bit alone is enough, because
            // executeBindings treats 0x4 as covering the data views and the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to setData and id 3 to setHandler. Any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (4 == variableId) {
            setData((FeaturedCategory) variable);
        } else if (3 == variableId) {
            setHandler((FeaturedCategoryOpener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable FeaturedCategory data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The views are not touched here. They change in a later executeBindings pass, so several
        // setter calls before that pass lead to one refresh.
        super.requestRebind();
    }

    @Nullable
    public FeaturedCategory getData() {
        return mData;
    }

    public void setHandler(@Nullable FeaturedCategoryOpener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // executeBindings never tests bit 0x2. The click reads mHandler when it fires, so a
            // new handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public FeaturedCategoryOpener getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing here is observed. A change inside a
        // FeaturedCategory shows only after setData is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setter that runs during binding marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeaturedCategory data = mData;
        FeaturedCategoryOpener handler = mHandler;
        String dataUrl = null;
        String dataCategoryName = null;
        // Mask 0x5 means data changed or a full rebind. For example, flags 0x2 (handler only) skip
        // this block and 0x4 enters it. With null data, the URL and name stay null and are still
        // passed on.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataUrl = data.getUrl();
                dataCategoryName = data.getCategoryName();
            }
            // The placeholder drawable and the small product image size are passed to
            // BindingAdapters together with the URL.
            BindingAdapters.setImageUrl(this.categoryIv, dataUrl,
                    getDrawableFromResource(this.categoryIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp),
                    null, false, ImageConfig.ImageSize.PRODUCT_SMALL);
            TextViewBindingAdapter.setText(this.categoryNameTv, dataCategoryName);
        }
        // The listener is set only on a full rebind. It stays attached through later data and
        // handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // With no handler set, the tap does nothing.
                FeaturedCategoryOpener handler = mHandler;
                if (handler != null) {
                    handler.viewCategory();
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemFeaturedCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_featured_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFeaturedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeaturedCategoryBinding bind(@NonNull View view) {
        return (ItemFeaturedCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_featured_category);
    }
}
