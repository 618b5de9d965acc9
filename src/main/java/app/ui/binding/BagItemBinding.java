package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.bag.BagItemHandler;
import app.bag.data.BagData;

/**
 * Holds the views and variables of the item_bag layout. The setters are abstract, and the getters
 * only return the m-prefixed fields, so they reflect whatever the subclass setters store there.
 */
public abstract class BagItemBinding extends ViewDataBinding {

    /** The AppCompatImageView that will be bound. */
    public final AppCompatImageView deleteIv;
    

    /** The RelativeLayout that will be bound. */
    public final RelativeLayout header;
    

    /** The AppCompatImageView that will be bound. */
    public final AppCompatImageView productIv;
    

    /** The AppCompatButton that will be bound. */
    public final AppCompatButton qtyBtn;
    

    /** The AppCompatSpinner that will be bound. */
    public final AppCompatSpinner uomSpinner;
    

    /** The variable that will be bound. */
    protected BagData mData;
    

    /** The variable that will be bound. */
    protected BagItemHandler mHandler;
    

    /** The variable that will be bound. */
    protected boolean mIsLoggedIn;
    

    /** The variable that will be bound. */
    protected int mPosition;
    

    /** The variable that will be bound. */
    protected boolean mWishlistEnabled;
    

    /**
     * Bind a layout view and its variables to this instance, using the same
     * {@link androidx.databinding.DataBindingComponent} as the caller. For most cases, use the static
     * {@link #bind(View)} method instead.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     * @param localFieldCount The number of local fields.
     * @param deleteIv The AppCompatImageView that will be bound.
     * @param header The RelativeLayout that will be bound.
     * @param productIv The AppCompatImageView that will be bound.
     * @param qtyBtn The AppCompatButton that will be bound.
     * @param uomSpinner The AppCompatSpinner that will be bound.
     */
    protected BagItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
        AppCompatImageView deleteIv,
        RelativeLayout header,
        AppCompatImageView productIv,
        AppCompatButton qtyBtn,
        AppCompatSpinner uomSpinner) {
        super(bindingComponent, root, localFieldCount);
        // The view fields are final and set only here. A view passed as null stays null for the
        // life of the binding.
        this.deleteIv = deleteIv;
        this.header = header;
        this.productIv = productIv;
        this.qtyBtn = qtyBtn;
        this.uomSpinner = uomSpinner;
    }

    //getters and setters
    public abstract void setData(@Nullable BagData data);
    public abstract void setHandler(@Nullable BagItemHandler handler);
    public abstract void setIsLoggedIn(boolean IsLoggedIn);
    public abstract void setPosition(int position);
    public abstract void setWishlistEnabled(boolean WishlistEnabled);

    @Nullable
    public BagData getData() {
        // Returns null until a value has been stored in mData.
        return mData;
    }

    @Nullable
    public BagItemHandler getHandler() {
        return mHandler;
    }

    public boolean getIsLoggedIn() {
        return mIsLoggedIn;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean getWishlistEnabled() {
        return mWishlistEnabled;
    }

@Nullable
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil. With attachToRoot true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static BagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the caller's {@link androidx.databinding.DataBindingComponent} and passes it
     * to {@link ViewDataBinding#inflateInternal}.
     */
@NonNull
    @Deprecated
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while item_bag resolves to a BagItemBinding.
        return (BagItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bag, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the caller's {@link androidx.databinding.DataBindingComponent} and passes it
     * to {@link ViewDataBinding#inflateInternal}.
     */
@NonNull
    @Deprecated
    public static BagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout parameters are not applied until the view is
        // added somewhere.
        return (BagItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bag, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static BagItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_bag layout.
        return (BagItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_bag);
    }
}
