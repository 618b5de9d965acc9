/*
 * Binds the order-placed screen. setOrderName stores the name and marks it dirty, and
 * executeBindings later formats the name into the confirmation text and attaches the click
 * listener. mDirtyFlags is shared between the setters and the binding pass, and it is read and
 * cleared under the object's lock. A click on the continue-shopping button reaches
 * _internalCallbackOnClick through the ClickCallback, which sends the user on through
 * NavigationHelper.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.helper.NavigationHelper;
import com.metro.ecommerce3.R;

import app.ui.callback.ClickCallback;

/**
 * Binds activity_order_placed: tells the customer which order was placed and takes them back to
 * shopping.
 */
public class ActivityOrderPlacedBinding extends ViewDataBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no binding expression, so it is found by id and stored at index 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final AppCompatTextView orderNameTv;
    @NonNull
    private final AppCompatButton continueShoppingButton;
    @Nullable
    private final View.OnClickListener mCallback1;

    @Nullable
    protected String mOrderName;
    /**
     * Dirty bits: 0x1 orderName, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderPlacedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of mapped views: the root, the text, the button and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityOrderPlacedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for changes, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[3];
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNameTv = (AppCompatTextView) bindings[1];
        this.orderNameTv.setTag(null);
        this.continueShoppingButton = (AppCompatButton) bindings[2];
        this.continueShoppingButton.setTag(null);
        setRootTag(root);
        // Created once, with source id 1 for this button, and the same listener is reused on every
        // full rebind.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Nullable
    public String getOrderName() {
        return mOrderName;
    }

    public void setOrderName(@Nullable String OrderName) {
        this.mOrderName = OrderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so the full-rebind bit replaces any earlier bits.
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
        if (55 == variableId) {
            setOrderName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderName = mOrderName;
        // Mask 0x3 refreshes the text when either bit is set. After construction the flags are
        // 0x2, so the text is set with a null name; after setOrderName they are 0x1, so only the
        // text is redone.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderNameTv, this.orderNameTv.getResources().getString(R.string.your_order_X_has_been_placed, orderName));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Done only on a full rebind, because mCallback1 never changes after construction.
            this.continueShoppingButton.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because this binding has only one callback.
        NavigationHelper.continueShopping(getRoot().getContext());
    }
}
