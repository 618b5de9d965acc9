/*
 * Holds the views of the mobile number layout and binds no data: a text input layout, its edit
 * text and a button, inside a LinearLayout root. The id map sends each view to a slot, mapBindings
 * fills four slots, and the private constructor casts them. executeBindings only clears the flag
 * that invalidateAll sets, so reading the number and handling the button's click are left to
 * callers through the public fields. Instances are made with inflate or bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

/**
 * Binds the mobile-number screen: the number field and the button that sends the OTP. It binds no
 * variables.
 */
public class FragmentMobileNumberBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's slot is the array index the private constructor casts. Slot 0 is the root, so
        // the count passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mobile_number_layout, 1);
        sViewsWithIds.put(R.id.mobile_number_et, 2);
        sViewsWithIds.put(R.id.send_otp_button, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mobileNumberLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mobileNumberEt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendOtpButton;

    private long mDirtyFlags = -1L;

    public FragmentMobileNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileNumberLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mobileNumberEt = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.sendOtpButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        setRootTag(root);
        // Sets the single flag, so a binding stays pending until the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: any id is accepted without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMobileNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_number, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMobileNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mobile_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMobileNumberBinding bind(@NonNull View view) {
        return (FragmentMobileNumberBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mobile_number);
    }
}
