/*
 * Holds direct references to the three views of the fingerprint dialog layout and binds no data.
 * The static id map gives each view its slot in the array that mapBindings fills. The private
 * constructor reads slot 0 as the root and slots 1 to 3 as the icon, the status text and the
 * cancel button. The dirty-flag methods meet the ViewDataBinding contract, but executeBindings
 * only clears the flags, so callers set content and listeners through the public fields. Instances
 * come from inflate or bind.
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
 * Binds the fingerprint authentication dialog: the sensor icon, the status text and the cancel
 * button. It binds no variables.
 */
public class FragmentFingerprintAuthenticationDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slot numbers. Slot 0 is the root, so the ids start at 1 and the count
        // passed to mapBindings is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fingerprint_icon, 1);
        sViewsWithIds.put(R.id.fingerprint_status, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView fingerprintIcon;
    @NonNull
    public final android.widget.TextView fingerprintStatus;
    @NonNull
    public final android.widget.Button cancelButton;

    private long mDirtyFlags = -1L;

    public FragmentFingerprintAuthenticationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFingerprintAuthenticationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fingerprintIcon = (android.widget.ImageView) bindings[1];
        this.fingerprintStatus = (android.widget.TextView) bindings[2];
        this.cancelButton = (android.widget.Button) bindings[3];
        setRootTag(root);
        // Sets the single flag, so hasPendingBindings reports true until the first pass clears it.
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
        // The flags are only cleared, because there is nothing to bind. After this,
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentFingerprintAuthenticationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFingerprintAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentFingerprintAuthenticationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_authentication_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentFingerprintAuthenticationDialogBinding bind(@NonNull View view) {
        return (FragmentFingerprintAuthenticationDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fingerprint_authentication_dialog);
    }
}
