/*
 * Shows one payment transaction of an order detail as three texts: reference, date and amount,
 * taken from a TransactionData. setData stores the value in the inherited mData field, marks bit
 * 0x1 under the lock and requests a rebind. executeBindings takes and clears the bits, and
 * rewrites the three texts when the data bit or the full-rebind bit is set. Nothing inside the
 * data is observed, so edits to it show only after setData is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.shop.mobile.core.model.data.order.TransactionData;

/**
 * Binds one payment transaction of the order detail: reference, date and amount.
 */
public class ItemOrderDetailTransactionsBindingImpl extends ItemOrderDetailTransactionsBinding {

    /**
     * Null tables mean no included layouts and no views reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView referenceTv;
    @NonNull
    private final AppCompatTextView dateTv;
    @NonNull
    private final AppCompatTextView amountTv;

    /**
     * Dirty bits: 0x1 data, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemOrderDetailTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the count of bound views, indexed 0 to 3 in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemOrderDetailTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are registered, which matches the
        // onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.referenceTv = (AppCompatTextView) bindings[1];
        this.referenceTv.setTag(null);
        this.dateTv = (AppCompatTextView) bindings[2];
        this.dateTv.setTag(null);
        this.amountTv = (AppCompatTextView) bindings[3];
        this.amountTv.setTag(null);
        setRootTag(root);
        // This comes last so that the first pass finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the initial -1L and any pending data bit, since a full rebind
            // covers everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled. Other ids return false so the caller knows this layout lacks them.
        if (4 == variableId) {
            setData((TransactionData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TransactionData Data) {
        // A null value is allowed. It later writes null to all three texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data is a plain model and is not observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setData call during binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionData data = mData;
        java.lang.String dataReference = null;
        java.lang.String dataDate = null;
        java.lang.String dataAmount = null;

        // Mask 0x3 is the data bit or the full-rebind bit. For example, 0x1 from setData and 0x2
        // from invalidateAll both enter both blocks. The first block reads the strings, the second
        // writes them.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getReference()
                    dataReference = data.getReference();
                    // read data.getDate()
                    dataDate = data.getDate();
                    // read data.getAmount()
                    dataAmount = data.getAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.referenceTv, dataReference);
            TextViewBindingAdapter.setText(this.dateTv, dataDate);
            TextViewBindingAdapter.setText(this.amountTv, dataAmount);
        }
    }
}
