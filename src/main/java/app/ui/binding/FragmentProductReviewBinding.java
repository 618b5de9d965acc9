/*
 * Binding for a layout that holds only a root FrameLayout and a RecyclerView and binds no
 * expressions, so the caller fills reviewsRv itself. The static inflate and bind methods build it
 * through the data binding library with the default component. invalidateAll and executeBindings
 * only set and clear bit 0x1, so hasPendingBindings tracks a rebind that changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.metro.ecommerce3.R;

/**
 * Binding for fragment_product_review: the list of a product's reviews.
 */
public class FragmentProductReviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // reviews_rv takes slot 1 and the root takes slot 0, which is why the constructor asks
        // mapBindings for 2 slots.
        sViewsWithIds.put(R.id.reviews_rv, 1);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView reviewsRv;

    /**
     * No variables; 0x1 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentProductReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentProductReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reviewsRv = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Always false: this binding accepts no variable id.
        variableSet = false;
        return variableSet;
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
            // Clearing the bits is the whole bind; no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static FragmentProductReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal creates the binding registered for fragment_product_review; the cast
        // throws ClassCastException if that layout maps to another binding class.
        return (FragmentProductReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_product_review, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the view unattached, and the root's layout
        // params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductReviewBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_product_review; binding a view from another
        // layout breaks the cast the same way.
        return (FragmentProductReviewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_product_review);
    }
}
