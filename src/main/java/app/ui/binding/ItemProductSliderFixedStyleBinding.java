/*
 * Binds a fixed-style product slider: the title text follows the data's title, and a tap on the
 * view-all text calls the handler's viewAllProducts. Each setter stores its value, ORs a bit into
 * mDirtyFlags under this object's lock and requests a rebind. executeBindings then takes the bits
 * and updates only the views they select. The product list is cast, passed to
 * FixedStyleProductSliderBinding and untagged, but never filled here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.data.slider.ProductSliderData;
import app.handler.slider.ProductSliderHandler;
import app.ui.callback.ClickCallback;

/**
 * Binding for item_product_slider_fixed_style: the slider's title and its view-all link; the screen fills productsRv.
 */
public class ItemProductSliderFixedStyleBinding extends FixedStyleProductSliderBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppCompatTextView titleTv;
    @NonNull
    private final AppCompatTextView viewAllTv;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * 0x1 data, 0x2 handler; 0x4 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSliderFixedStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order follows the layout: 0 is the root, 1 the title, 2 the view-all text and 3 the
        // product list. The private constructor's casts depend on it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemProductSliderFixedStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable is registered, so changes inside the data object
        // appear only after setData or invalidateAll.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[1];
        this.titleTv.setTag(null);
        this.viewAllTv = (AppCompatTextView) bindings[2];
        this.viewAllTv.setTag(null);
        this.productsRv.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        // The first pass runs with only 0x4 set, which writes the title and attaches the view-all
        // listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 4 or 3 return false, and a mistyped value fails its cast with
        // ClassCastException.
        if (4 == variableId) {
            setData((ProductSliderData) variable);
        } else if (3 == variableId) {
            setHandler((ProductSliderHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ProductSliderData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductSliderHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x2 is tested by no binding block, so the resulting pass leaves every view as it
            // was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            // The copy and the clear happen under one lock, so a setter that runs mid-pass sets
            // new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSliderData data = mData;
        ProductSliderHandler handler = mHandler;
        String dataTitle = null;
        // 0x5 covers a data change or a full rebind. With null data the title is written as null,
        // which empties it.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataTitle = data.getTitle();
            }
            TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewAllTv.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source id 1 is the view-all callback. A null handler at tap time makes the tap a no-op.
        switch (sourceId) {
            case 1: {
                ProductSliderHandler handler = mHandler;
                if (handler != null) {
                    handler.viewAllProducts();
                }
                break;
            }
        }
    }
}
