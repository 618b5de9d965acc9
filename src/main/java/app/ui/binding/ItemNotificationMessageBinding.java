/*
 * Shows one notification message as three texts: title, body and creation date, read from a
 * NotificationMessage. setData stores the message, marks bit 0x1 under the lock and requests a
 * rebind. executeBindings later takes and clears the bits, and rewrites all three texts when the
 * data bit or the full-rebind bit is set. The views are private, so callers reach the row only
 * through setData, setVariable and getData.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.notification.NotificationMessage;

/**
 * Binds one message of the notification page: title, body and date.
 */
public class ItemNotificationMessageBinding extends ViewDataBinding {

    /**
     * Null tables mean the layout has no included layouts and no views reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView titleTv;
    @NonNull
    private final AppCompatTextView bodyTv;
    @NonNull
    private final AppCompatTextView dateTv;

    @Nullable
    private NotificationMessage mData;

    /**
     * Dirty bits: 0x1 data, 0x2 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemNotificationMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 matches the views indexed 0 to 3 below. Adding a bound view needs a new
        // index and a higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNotificationMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (AppCompatTextView) bindings[1];
        this.titleTv.setTag(null);
        this.bodyTv = (AppCompatTextView) bindings[2];
        this.bodyTv.setTag(null);
        this.dateTv = (AppCompatTextView) bindings[3];
        this.dateTv.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first pass writes all three
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces the initial -1L and any pending data bit. The full-rebind bit
            // already covers the data texts.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted. Every other id returns false and leaves mData unchanged.
        if (4 == variableId) {
            setData((NotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable NotificationMessage Data) {
        // A null message is accepted and later writes null to all three texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public NotificationMessage getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data is a plain model and is not observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed as one step, so a setData call made during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationMessage data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataBody = null;
        java.lang.String dataCreateDate = null;

        // Both blocks test the same mask 0x3: the first gathers the strings and the second writes
        // them. For example, flags 0x1 after setData or 0x2 after invalidateAll both refresh every
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getTitle()
                    dataTitle = data.getTitle();
                    // read data.getBody()
                    dataBody = data.getBody();
                    // read data.getCreateDate()
                    dataCreateDate = data.getCreateDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleTv, dataTitle);
            TextViewBindingAdapter.setText(this.bodyTv, dataBody);
            TextViewBindingAdapter.setText(this.dateTv, dataCreateDate);
        }
    }
}
