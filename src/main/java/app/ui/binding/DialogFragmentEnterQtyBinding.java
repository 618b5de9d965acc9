/*
 * Extends ViewDataBinding directly and has its own static inflate and bind factories that use the
 * default component and dialog_fragment_enter_qty. mapBindings fills three slots: the root layout
 * and the edit text from the layout, and qtyRv by id into slot 2. setQty stores the number, sets
 * bit 0x1 and requests a rebind, and executeBindings writes the number as text into qtyEt. No
 * objects are observed, so only setQty, or setVariable with id 31, changes what is shown.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.metro.ecommerce3.R;

/**
 * Binding for dialog_fragment_enter_qty: a quantity to type in, and qtyRv of quantities to pick.
 */
public class DialogFragmentEnterQtyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qty_rv, 2);
    }

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatEditText qtyEt;
    @NonNull
    public final RecyclerView qtyRv;
    /**
     * A primitive int, so it holds 0 until setQty is first called.
     */
    @Nullable
    protected int mQty;

    /**
     * 0x1 qty; 0x2 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentEnterQtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogFragmentEnterQtyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; qtyRv is kept in this class rather than passed to the superclass.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.qtyEt = (AppCompatEditText) bindings[1];
        this.qtyEt.setTag(null);
        this.qtyRv = (RecyclerView) bindings[2];
        setRootTag(root);
        // Runs last, after all view fields are assigned, since the pass it requests reads them.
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
            // The cast unboxes the value: a null variable throws NullPointerException and a value
            // that is not an Integer throws ClassCastException.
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
        // 31 must match the id checked in setVariable.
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
            mDirtyFlags = 0;
        }
        int qty = mQty;
        // Only bit 0x1 writes the text, so a pass started by invalidateAll alone leaves qtyEt as
        // inflated; for example, setQty(12) makes the next pass write "12".
        if ((dirtyFlags & 0x1L) != 0) {
            // String.valueOf gives plain decimal, so -3 becomes "-3" and the default 0 becomes
            // "0".
            TextViewBindingAdapter.setText(this.qtyEt, String.valueOf(qty));
        }
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding registered for
        // dialog_fragment_enter_qty is of another type.
        return (DialogFragmentEnterQtyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_enter_qty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the root view to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentEnterQtyBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_fragment_enter_qty for the lookup to
        // find the layout's binding.
        return (DialogFragmentEnterQtyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_fragment_enter_qty);
    }
}
