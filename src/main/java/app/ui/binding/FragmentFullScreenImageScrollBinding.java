/*
 * Holds the views of a full-screen layout and binds no data: a ViewPager and a close image view
 * inside a FrameLayout root. The static map sends each id to its slot, mapBindings fills a
 * three-slot array, and the private constructor casts the slots in that order. With no variables,
 * setVariable rejects every id and executeBindings only clears the dirty flags. Callers fill the
 * pager and wire the close button through the public fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.metro.ecommerce3.R;

/**
 * Binding for fragment_full_screen_image_scroll: the product's images, full screen, and a close
 * button.
 */
public class FragmentFullScreenImageScrollBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the ids start at 1 and the array size passed to mapBindings is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images_view_pager, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final ViewPager imagesViewPager;
    @NonNull
    public final AppCompatImageView closeIv;

    /**
     * No variables; 0x1 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentFullScreenImageScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFullScreenImageScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imagesViewPager = (ViewPager) bindings[1];
        this.closeIv = (AppCompatImageView) bindings[2];
        setRootTag(root);
        // Sets 0x1, so a binding stays pending until the first pass.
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
        // Every id is rejected, so this method always returns false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, as the 0 passed to the superclass
        // constructor shows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static FragmentFullScreenImageScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentFullScreenImageScrollBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_image_scroll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFullScreenImageScrollBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFullScreenImageScrollBinding bind(@NonNull View view) {
        return (FragmentFullScreenImageScrollBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_full_screen_image_scroll);
    }
}
