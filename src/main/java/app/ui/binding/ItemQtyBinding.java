/*
 * Shows one number of a quantity list as text. setQty stores the int, sets bit 0x1 under this
 * object's lock and requests a rebind. executeBindings takes and clears the bits and writes the
 * number only when 0x1 was set. The static inflate and bind methods create the binding for the
 * item_qty layout.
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
import com.metro.ecommerce3.R;

/**
 * Binding for item_qty: one quantity of a quantity list; the list's adapter handles the tap.
 */
public class ItemQtyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final AppCompatTextView qtyTv;
    @Nullable
    protected int mQty;

    /**
     * 0x1 qty; 0x2 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemQtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the text view at index 0, which is the root view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.qtyTv = (AppCompatTextView) bindings[0];
        this.qtyTv.setTag(null);
        setRootTag(root);
        // This sets only bit 0x2, but executeBindings writes text only for bit 0x1, so the view
        // keeps its layout text until setQty is called.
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
        if (31 == variableId) {
            // The value is cast to Integer and unboxed. Null throws NullPointerException, a
            // non-Integer throws ClassCastException, and an id other than 31 returns false.
            setQty((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQty(int qty) {
        this.mQty = qty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public int getQty() {
        return mQty;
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
            // The bits are cleared inside the lock, so a setQty made during the pass sets a fresh
            // bit and gets another pass.
            mDirtyFlags = 0;
        }
        int qty = mQty;
        if ((dirtyFlags & 0x1L) != 0) {
            // String.valueOf gives plain decimal digits: qty 12 becomes "12" and -1 becomes "-1".
            TextViewBindingAdapter.setText(this.qtyTv, String.valueOf(qty));
        }
    }

    @NonNull
    public static ItemQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_qty with the default binding component. attachToRoot decides whether the
        // new view is added to root.
        return (ItemQtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_qty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemQtyBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so layout params from a parent are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemQtyBinding bind(@NonNull View view) {
        // Binds an already inflated item_qty view and casts the result to this type.
        return (ItemQtyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qty);
    }
}
