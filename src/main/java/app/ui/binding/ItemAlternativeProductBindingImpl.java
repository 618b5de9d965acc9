/*
 * Shows a ProductData's thumbnail, name and unit price in a row and passes a tap on the row to the
 * ProductNavigator along with that data. setData registers the data as observed field 0 and sets
 * bit 0x1, while setHandler only stores the navigator and sets 0x2. executeBindings rewrites the
 * image and texts when 0x1 or the full-rebind bit 0x4 is set, and it attaches the single
 * ClickCallback only on a full rebind. The tap reads the current handler and data when it happens,
 * so replacing either later needs no new listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.product.ProductNavigator;
import app.product.data.ProductData;
import app.ui.callback.ClickCallback;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;

/**
 * Binding for item_alternative_product: an alternative product's picture, name and price; a tap
 * opens it through the ProductNavigator.
 */
public class ItemAlternativeProductBindingImpl extends ItemAlternativeProductBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppCompatTextView nameTv;
    @NonNull
    private final AppCompatTextView priceTv;
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * 0x1 data, 0x2 handler; 0x4 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemAlternativeProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, name 2, price 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAlternativeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (the data). The image in slot 1 is handed to the base class,
        // where it becomes productIv.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.productIv.setTag(null);
        this.nameTv = (AppCompatTextView) bindings[2];
        this.nameTv.setTag(null);
        this.priceTv = (AppCompatTextView) bindings[3];
        this.priceTv.setTag(null);
        setRootTag(root);
        // Created once, with source id 1, which _internalCallbackOnClick switches on. It must
        // exist before the first full rebind attaches it.
        mCallback1 = new ClickCallback(this, 1);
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
        // Id 4 is the data and 3 the handler; any other id returns false and stores nothing.
        if (4 == variableId) {
            setData((ProductData) variable);
        } else if (3 == variableId) {
            setHandler((ProductNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ProductData data) {
        // Moves the change listener to the new data; a change to the old object no longer marks
        // this binding dirty.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductNavigator handler) {
        // The handler is stored but not observed. Bit 0x2 is in neither mask executeBindings
        // tests, so setting it rewrites no view.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any change of the observed data rebinds what depends on it.
                synchronized (this) {
                    // Any field id counts here, unlike bindings that react only to field id 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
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
        ProductData data = mData;
        ProductNavigator handler = mHandler;
        String dataThumbNail = null;
        String dataName = null;
        String dataPriceUnit = null;
        // 0x5 is data 0x1 plus full rebind 0x4. With null data all three values stay null: the
        // texts are cleared and the image gets a null URL along with the placeholder drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                dataThumbNail = data.getThumbNail();
                dataName = data.getName();
                dataPriceUnit = data.getPriceUnit();
            }
            BindingAdapters.setImageUrl(this.productIv, dataThumbNail,
                    getDrawableFromResource(this.productIv, com.metro.ecommerce3.R.drawable.ic_vector_odoo_placeholder_grey400_48dp),
                    null, false, ImageConfig.ImageSize.PRODUCT_SMALL);
            TextViewBindingAdapter.setText(this.nameTv, dataName);
            TextViewBindingAdapter.setText(this.priceTv, dataPriceUnit);
        }
        // The callback object never changes, so attaching it once on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ProductNavigator handler = mHandler;
                ProductData data = mData;
                // If either the handler or the data is null, the tap is ignored.
                if (handler != null && data != null) {
                    handler.clickOnProduct(data);
                }
                break;
            }
        }
    }
}
