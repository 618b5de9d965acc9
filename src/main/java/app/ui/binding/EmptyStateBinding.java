/*
 * Binds the fragment_empty layout to a few display values: an image resource id, a title, a
 * subtitle, a flag for the continue-shopping button and a click handler. Static factories inflate
 * or attach the layout and return this type. The getters read protected fields that only the
 * abstract setters, implemented by a concrete subclass, fill in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.ui.handler.common.EmptyStateHandler;

public abstract class EmptyStateBinding extends ViewDataBinding {
    // variables
    protected int mEmptyImage;
    protected EmptyStateHandler mHandler;
    /**
     * Starts false, so until a setter changes it the button is reported as not hidden.
     */
    protected boolean mHideContinueShoppingBtn;
    protected String mSubtitle;
    protected String mTitle;

    /**
     * The three arguments pass unchanged to ViewDataBinding, which keeps the root view.
     */
    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (EmptyStateBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_empty, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (EmptyStateBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_empty, null, false, bindingComponent);
    }

    /**
     * Expects a view that was already inflated from fragment_empty.
     */
    public static EmptyStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyStateBinding bind(View view, Object bindingComponent) {
        return (EmptyStateBinding) bind(bindingComponent, view, R.layout.fragment_empty);
    }

    public int getEmptyImage() {
        return mEmptyImage;
    }

    /**
     * Abstract: the concrete subclass decides how the value reaches mEmptyImage and the views.
     */
    public abstract void setEmptyImage(int EmptyImage);

    @Nullable
    public EmptyStateHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable EmptyStateHandler Handler);

    public boolean getHideContinueShoppingBtn() {
        return mHideContinueShoppingBtn;
    }

    public abstract void setHideContinueShoppingBtn(boolean HideContinueShoppingBtn);

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setSubtitle(@Nullable String Subtitle);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);
}
