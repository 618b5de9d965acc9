/*
 * Declares the typed view holder for an order-review product row, keeping the public image and
 * unit views plus the bound BagData. Its static inflate and bind methods load or attach the row
 * layout, and each shorter overload fills in the default component from DataBindingUtil.
 * Subclasses supply setData, which must store the item and schedule a rebind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.bag.data.BagData;

public abstract class OrderReviewProductBinding extends ViewDataBinding {
    // variables
    protected BagData mData;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView productIv;
    @NonNull
    public final TextView uomtitle;

    protected OrderReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView productIv, TextView uomtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productIv = productIv;
        this.uomtitle = uomtitle;
    }

    @NonNull
    public static OrderReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OrderReviewProductBinding bind(@NonNull View view) {
        // Binds an existing row view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal being given this class's own row layout.
        return ((OrderReviewProductBinding) inflateInternal(inflater, R.layout.item_order_review_product, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static OrderReviewProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied and the caller
        // must attach the view.
        return ((OrderReviewProductBinding) inflateInternal(inflater, R.layout.item_order_review_product, null, false, component));
    }

    @Deprecated
    public static OrderReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderReviewProductBinding) bind(component, view, R.layout.item_order_review_product);
    }

    public BagData getData() {
        return mData;
    }

    /**
     * Implementations store the item and request a rebind; getData only returns the stored field.
     */
    public abstract void setData(@Nullable BagData Data);
}
