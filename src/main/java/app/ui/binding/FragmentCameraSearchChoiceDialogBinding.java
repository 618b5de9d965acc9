/*
 * Declares the binding type for the fragment_camera_search_choice_dialog layout. It holds one
 * CameraSearchHandler variable whose setter is left to subclasses such as
 * CameraSearchChoiceDialogBindingImpl. The static inflate and bind overloads all end in
 * ViewDataBinding calls with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.search.camera.CameraSearchHandler;

public abstract class FragmentCameraSearchChoiceDialogBinding extends ViewDataBinding {
    /**
     * Read by getHandler and by the subclass's click dispatch; written only through the subclass's
     * setHandler.
     */
    protected CameraSearchHandler mHandler;

    /**
     * Takes no view references, because the layout's views are held privately by the subclass.
     */
    protected FragmentCameraSearchChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable CameraSearchHandler handler);

    @Nullable
    public CameraSearchHandler getHandler() {
        return mHandler;
    }

    /**
     * Inflates with no parent and no attachment, routed through the component overload.
     */
    @NonNull
    public static FragmentCameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraSearchChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_camera_search_choice_dialog, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentCameraSearchChoiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCameraSearchChoiceDialogBinding>inflateInternal(inflater, R.layout.fragment_camera_search_choice_dialog, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCameraSearchChoiceDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCameraSearchChoiceDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCameraSearchChoiceDialogBinding) bind(component, view, R.layout.fragment_camera_search_choice_dialog);
    }
}
