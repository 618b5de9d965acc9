/*
 * Binding for the notifications screen that switches a ProgressBar and the notification
 * RecyclerView according to whether the data's message list is empty. setData registers the object
 * as an observable and sets bit 0x1, and invalidateAll sets 0x2. executeBindings drains both bits
 * and, when either is set, recomputes an empty flag and its negation and passes one to each view.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public class NotificationsBinding extends NotificationFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three slots come from binding tags in the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView2;

    private long mDirtyFlags = -1L;

    public NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three slots: the root FrameLayout at 0, the list at 1 (passed to the parent), the
        // ProgressBar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // notificationListRv was assigned by the parent constructor from slot 1, so its tag can
        // only be cleared after super returns.
        this.notificationListRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id reports false.
        if (4 == variableId) {
            setData((app.notification.data.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(app.notification.data.NotificationData Data) {
        // Slot 0 registration routes the data's own notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.notification.data.NotificationData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(app.notification.data.NotificationData Data, int fieldId) {
        // A whole-object change (fieldId 0) re-marks bit 0x1; other property ids are ignored
        // because only the message list is read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<app.data.notification.NotificationMessage> dataAllNotificationMessages = null;
        boolean dataAllNotificationMessagesIsEmpty = false;
        app.notification.data.NotificationData Data = mData;
        boolean dataAllNotificationMessagesNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Data != null) {
                    // read Data.allNotificationMessages
                    dataAllNotificationMessages = Data.getAllNotificationMessages();
                }

                // A null Data or null list counts as not empty: isEmpty stays false and notEmpty
                // becomes true. Example: an empty list gives isEmpty true and notEmpty false; a
                // list of three messages gives the reverse.
                dataAllNotificationMessagesIsEmpty = dataAllNotificationMessages != null ? dataAllNotificationMessages.isEmpty() : false;

                dataAllNotificationMessagesNotEmpty = !dataAllNotificationMessagesIsEmpty;
        }
        // Same 0x3 mask as the block above, so the flags applied here are always the ones just
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The two views get opposite flags with the same third argument 0, so one follows
            // emptiness and the other its negation.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView2, dataAllNotificationMessagesIsEmpty, 0);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.notificationListRv, dataAllNotificationMessagesNotEmpty, 0);
        }
    }
}
