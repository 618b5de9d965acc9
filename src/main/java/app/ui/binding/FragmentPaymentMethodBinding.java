/*
 * Binds a layout that has no variables, so its only work is setting the scroll view's bottom
 * margin on a full rebind, which happens after construction or invalidateAll. The radio group and
 * continue button are found by id and exposed so the screen can fill the group and wire the
 * button. Nothing is observed, so bit 0x1 is set only by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.metro.ecommerce3.R;

/**
 * Binds fragment_payment_method: the payment acquirers go in paymentMethodRg, and the screen sets
 * the continue button's listener. The scroll view keeps clear of the button.
 */
public class FragmentPaymentMethodBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 and 3; the root (0) and scroll view (1) come from layout tags.
        // The constructor asks mapBindings for 4 slots, which must cover the highest index, 3.
        sViewsWithIds.put(R.id.payment_method_rg, 2);
        sViewsWithIds.put(R.id.continue_button, 3);
    }

    @NonNull
    public final RadioGroup paymentMethodRg;
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Dirty bit: 0x1 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaymentMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: no object can make this binding dirty through change
        // notifications.
        super(bindingComponent, root, 0);
        this.paymentMethodRg = (RadioGroup) bindings[2];
        this.continueButton = (AppCompatButton) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Schedules the one bind that applies the margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, no notification can arrive, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // getDimension returns pixels, so the margin is the button height plus the spacing
            // after density scaling: if the dimens were 48dp and 16dp, a 2x screen would get 96 +
            // 32 = 128 px.
            BindingAdapters.setLayoutMarginBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.button_height_generic) + this.scrollView.getResources().getDimension(R.dimen.spacing_generic));
        }
    }
}
