/*
 * Binds a layout whose root and container are two FrameLayouts and which has no variables or
 * observed fields. invalidateAll sets a single bit and executeBindings only clears it, so a
 * binding pass updates no views; it just makes hasPendingBindings return false. The static inflate
 * and bind methods create a binding for activity_sign_in_sign_up, or attach one to an existing
 * view, using the default component.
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
 * Binds activity_sign_in_sign_up: the frame in which SignInSignUpActivity shows the sign-in or
 * the sign-up screen. It binds no variables.
 */
public class ActivitySignInSignUpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container is found by id and kept at index 1; index 0 is the root.
        sViewsWithIds.put(R.id.container, 1);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout container;

    private long mDirtyFlags = -1L;

    public ActivitySignInSignUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySignInSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's binding tag is cleared, because the container was found by id rather
        // than by tag.
        this.rootLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it just marks a pass as pending.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySignInSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent's layout parameters are
        // applied to the root.
        return (ActivitySignInSignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_sign_up, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignInSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySignInSignUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sign_in_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySignInSignUpBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ActivitySignInSignUpBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sign_in_sign_up);
    }
}
