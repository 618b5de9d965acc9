/*
 * Shows an empty-state screen from five values kept in EmptyStateBinding: an image resource, a
 * title, a subtitle, a flag that hides the continue-shopping button, and a handler. Each setter
 * stores its value, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, then updates only the views
 * whose bit, or the full-rebind bit 0x20, is set. A button click goes through a ClickCallback with
 * source id 1 into _internalCallbackOnClick, which reads the handler at the moment of the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.callback.ClickCallback;
import app.ui.handler.common.EmptyStateHandler;

/**
 * Binding for fragment_empty: picture, title and subtitle of an empty screen, and the continue
 * shopping button unless hideContinueShoppingBtn.
 */
public class FragmentEmptyBinding extends EmptyStateBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppCompatImageView emptyIv;
    @NonNull
    private final AppCompatTextView titleTv;
    @NonNull
    private final AppCompatTextView subtitleTv;
    @NonNull
    private final AppCompatButton continueShoppingButton;
    /**
     * Built once in the constructor and attached to the button only on a full rebind. The click
     * reads mHandler when it fires, so replacing the handler needs no new listener.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * 0x1 emptyImage, 0x2 handler, 0x4 hideContinueShoppingBtn, 0x8 subtitle, 0x10 title; 0x20 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills five slots. The private constructor reads slot 0 as the root layout and
     * slots 1 to 4 as the image, title, subtitle and button, so a view's slot and its cast must
     * stay in step.
     */
    public FragmentEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, because none of these variables is watched for field changes;
        // that is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyIv = (AppCompatImageView) bindings[1];
        this.emptyIv.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[2];
        this.titleTv.setTag(null);
        this.subtitleTv = (AppCompatTextView) bindings[3];
        this.subtitleTv.setTag(null);
        this.continueShoppingButton = (AppCompatButton) bindings[4];
        this.continueShoppingButton.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view, including the
        // button's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than ORing into them. 0x20 alone is enough, because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x20L;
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

    /**
     * Sends each variable id to its setter, using the same ids the setters pass to
     * notifyPropertyChanged; an unknown id returns false. A null for the image or the boolean
     * throws when it is unboxed into the int or boolean parameter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setEmptyImage((Integer) variable);
        } else if (3 == variableId) {
            setHandler((EmptyStateHandler) variable);
        } else if (8 == variableId) {
            setHideContinueShoppingBtn((Boolean) variable);
        } else if (30 == variableId) {
            setSubtitle((String) variable);
        } else if (44 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter here follows the same steps: store the value, set its own bit under the lock,
     * notify, then request a rebind. The views change only when executeBindings runs.
     */
    @Override
    public void setEmptyImage(int emptyImage) {
        this.mEmptyImage = emptyImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable EmptyStateHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x2 gets set, but no mask in executeBindings contains it; the handler is read
            // when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHideContinueShoppingBtn(boolean hideContinueShoppingBtn) {
        this.mHideContinueShoppingBtn = hideContinueShoppingBtn;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A setter that runs during this pass sets
        // a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so that one pass works on a single, consistent set of
        // values.
        int emptyImage = mEmptyImage;
        EmptyStateHandler handler = mHandler;
        boolean hideContinueShoppingBtn = mHideContinueShoppingBtn;
        String subtitle = mSubtitle;
        String title = mTitle;
        // Example: after setEmptyImage(r) the flags are 0x1, and 0x1 & 0x21 is nonzero, so only
        // this block runs. After invalidateAll, 0x20 enters every block.
        if ((dirtyFlags & 0x21L) != 0) {
            // 0 means no picture.
            if (emptyImage != 0) {
                this.emptyIv.setImageResource(emptyImage);
            }
            this.emptyIv.setVisibility(emptyImage != 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // When the value is true the button is set to GONE, so it takes no layout space. When
            // false it is VISIBLE.
            this.continueShoppingButton.setVisibility(hideContinueShoppingBtn ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTv, subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
        // The listener is attached only on a full rebind, and the constructor always causes one.
        if ((dirtyFlags & 0x20L) != 0) {
            this.continueShoppingButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                EmptyStateHandler handler = mHandler;
                if (handler != null) {
                    handler.continueShopping();
                }
                break;
            }
        }
    }
}
