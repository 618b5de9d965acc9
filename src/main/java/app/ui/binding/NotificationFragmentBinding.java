/*
 * Abstract data-binding base for the fragment_notification layout: it holds a NotificationData
 * variable and the notificationListRv RecyclerView, and a concrete subclass implements setData and
 * the view updates. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_notification and
 * casts the result. Overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;
import app.notification.data.NotificationData;

public abstract class NotificationFragmentBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setData; getData returns null before the first set.
     */
    protected NotificationData mData;

    public final RecyclerView notificationListRv;

    protected NotificationFragmentBinding(
            @Nullable Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @Nullable RecyclerView notificationListRv
    ) {
        // The local field count tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationListRv = notificationListRv;
    }

    public abstract void setData(@Nullable NotificationData data);

    @Nullable
    public NotificationData getData() {
        return mData;
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NotificationFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        // The cast holds because the framework maps fragment_notification to a subclass of this
        // type.
        return (NotificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return (NotificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
    }

    @NonNull
    public static NotificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NotificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notification);
    }
}
