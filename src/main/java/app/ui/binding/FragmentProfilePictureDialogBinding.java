/*
 * Binds the dialog's three option rows as public text views so the caller can attach its own click
 * listeners; the binding holds no data and sets no listener. The three rows are found by id and
 * the root by its layout tag. invalidateAll and executeBindings only set and clear bit 0x1, which
 * hasPendingBindings reports.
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
 * Binds the profile-picture dialog: take a photo, choose one from the gallery, or cancel. It binds no
 * variables.
 */
public class FragmentProfilePictureDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 plus the root in slot 0 make the 4 slots the constructor asks mapBindings
        // for.
        sViewsWithIds.put(R.id.take_photo, 1);
        sViewsWithIds.put(R.id.choose_from_gallery, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView takePhoto;
    @NonNull
    public final android.widget.TextView chooseFromGallery;
    @NonNull
    public final android.widget.TextView cancel;

    private long mDirtyFlags = -1L;

    public FragmentProfilePictureDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProfilePictureDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.takePhoto = (android.widget.TextView) bindings[1];
        this.chooseFromGallery = (android.widget.TextView) bindings[2];
        this.cancel = (android.widget.TextView) bindings[3];
        setRootTag(root);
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
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits ends the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form called with a null parent and attachToRoot false.
        return (FragmentProfilePictureDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_picture_dialog, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfilePictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentProfilePictureDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_picture_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfilePictureDialogBinding bind(@NonNull View view) {
        // The view must come from fragment_profile_picture_dialog, or the cast to this class
        // fails.
        return (FragmentProfilePictureDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_picture_dialog);
    }
}
