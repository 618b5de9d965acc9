/*
 * Shows an order's name above the container of its lists, with a progress bar while the data is
 * missing, for the superclass OrderFragmentBinding. setData registers the OrderDetailData in
 * observable slot 0, stores it, sets bit 0x1 and requests a rebind. A change notified on the data
 * with field id 0 comes back through onFieldChange and onChangeData and sets the same bit.
 * executeBindings reads the name and the null check once, then applies the text and both
 * visibilities. The handler is only stored, and the superclass exposes the three RecyclerViews for
 * callers to fill.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import app.data.order.OrderDetailData;
import app.handler.order.OrderHandler;

/**
 * Binds the order detail for OrderFragmentBinding: the order name over its product, transaction and
 * delivery lists, with a progress bar until the data is set. Slot 0 observes the data. Bits: 0x1
 * data, 0x2 handler, 0x4 full rebind.
 */
public class FragmentOrderBinding extends OrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final ProgressBar mboundView6;

    private long mDirtyFlags = -1L;

    public FragmentOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 container, 2 name, 3 to 5 the three lists, 6 progress bar. The id
        // map is null, so all of them are found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four views the superclass holds are passed in its argument order: the delivery list,
        // the container, the product list, then the transactions list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[5]
                , (NestedScrollView) bindings[1]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        // The tags are cleared once the views are mapped, including on the views the superclass
        // holds.
        this.deliveryOrdersRv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.orderDetailsContainer.setTag(null);
        this.productInfoRv.setTag(null);
        this.transactionsRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, because the mask 0x5 in executeBindings includes it.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((OrderDetailData) variable);
        }
        else if (3 == variableId) {
            setHandler((OrderHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OrderDetailData Data) {
        // Registering moves the slot-0 listener from the previous data object to this one, so only
        // the current data triggers onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OrderHandler Handler) {
        // No view reads the handler, so no rebind is needed.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderDetailData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(OrderDetailData Data, int fieldId) {
        // Only field id 0 sets the bit. Any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        OrderDetailData data = mData;
        // These defaults reach the views only inside the same 0x5 mask that computes them, so they
        // never overwrite the views on a pass that skips the data.
        java.lang.String dataName = null;
        boolean dataJavaLangObjectNull = false;

        // Example: with data null, dataName stays null and the null flag is true. The text is
        // cleared, the progress bar's call gets true and the container's call gets false.
        if ((dirtyFlags & 0x5L) != 0) {

                // data == null
                dataJavaLangObjectNull = (data) == (null);
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            BindingAdapters.setVisibility(this.mboundView6, dataJavaLangObjectNull, 0);
            BindingAdapters.setVisibility(this.orderDetailsContainer, !dataJavaLangObjectNull, 0);
        }
    }
}
