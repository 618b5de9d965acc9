/*
 * Shows one of three states of an order screen from a single observed OrderListData: a progress
 * bar, an empty-state text or the RecyclerView. setData registers the data as observed field 0,
 * sets bit 0x1 and asks for a rebind, and change notifications from that data come back through
 * onFieldChange, which sets the same bit. executeBindings takes and clears the bits under the
 * lock, then recomputes all three visibilities whenever 0x1 or the full-rebind bit 0x2 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import app.model.account.order.OrderListData;
import app.ui.model.account.order.OrderData;

/**
 * Binds the order list for OrderListBinding. Slot 0 observes the data. The progress bar shows until
 * data is set, then the list, or the empty text when there are no orders. Bit 0x1 marks a data
 * change and bit 0x2 a full rebind.
 */
public class FragmentOrderListBinding extends OrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;

    private long mDirtyFlags = -1L;

    public FragmentOrderListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: root 0, list 1, progress bar 2, empty text 3.
        // sViewsWithIds is null, so each slot comes from the layout's own binding tags rather than
        // from view ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentOrderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, and slot 0 of it is the
        // data.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read, so the view's tag is free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderRv.setTag(null);
        setRootTag(root);
        // Runs the first bind with mData still null, so the progress bar is the first state shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: the full-rebind bit already covers every expression, so no
            // other bit needs keeping.
            mDirtyFlags = 0x2L;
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
            setData((OrderListData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable OrderListData Data) {
        // Moves the change listener of field 0 from the previous data to this one, so changes to
        // an old object stop triggering rebinds.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable maps to this data.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((OrderListData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(OrderListData Data, int fieldId) {
        // Only field id 0, the all-properties notification, marks the data dirty; any other
        // property id returns false and causes no rebind.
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
            // Copying and clearing under the lock means a change that arrives while this bind runs
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderListData data = mData;
        java.util.List<OrderData> dataOrders = null;
        boolean dataJavaLangObjectNull = false;
        boolean dataOrdersIsEmpty = false;

        // Worked cases: data null gives progress true, empty false, list false; data whose orders
        // list is empty or null gives empty true and list false; data with two orders gives only
        // the list true.
        if ((dirtyFlags & 0x3L) != 0) {

                // data == null
                dataJavaLangObjectNull = (data) == (null);
                if (data != null) {
                    // read data.orders
                    dataOrders = data.getOrders();
                }
                // data.orders.isEmpty(), a null list counts as empty once data is set
                dataOrdersIsEmpty = !dataJavaLangObjectNull && (dataOrders == null || dataOrders.isEmpty());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three booleans exclude each other, so exactly one of the three views is passed
            // true on every bind.
            BindingAdapters.setVisibility(this.mboundView2, dataJavaLangObjectNull, 0);
            BindingAdapters.setVisibility(this.mboundView3, dataOrdersIsEmpty, 0);
            BindingAdapters.setVisibility(this.orderRv, !dataJavaLangObjectNull && !dataOrdersIsEmpty, 0);
        }
    }
}
