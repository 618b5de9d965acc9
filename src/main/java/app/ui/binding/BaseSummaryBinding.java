/*
 * Declares the views and bindable variables of fragment_checkout_order_review for a concrete
 * binding to fill. That binding hands its mapped views to the constructor, and its setters write
 * mData and mHandler, which the getters here return. The static factories inflate or wrap the
 * layout and return the concrete binding typed as this base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import app.checkout.OrderReviewHandler;
import app.checkout.data.OrderReviewData;

/**
 * Abstract binding for fragment_checkout_order_review. The subclass implements setData and
 * setHandler.
 */
public abstract class BaseSummaryBinding extends ViewDataBinding {
    /**
     * Public final view references, so callers can use the views directly without looking them up.
     */
    @NonNull
    public final NestedScrollView container;
    @NonNull
    public final AppCompatEditText couponEt;
    @NonNull
    public final AppCompatTextView paymentAcquirer;
    @NonNull
    public final RecyclerView productRv;
    @NonNull
    public final AppCompatTextView shippingMethod;

    @Bindable
    protected OrderReviewData mData;
    @Bindable
    protected OrderReviewHandler mHandler;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed objects.
     */
    protected BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView container, AppCompatEditText couponEt, AppCompatTextView paymentAcquirer,
        RecyclerView productRv, AppCompatTextView shippingMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.couponEt = couponEt;
        this.paymentAcquirer = paymentAcquirer;
        this.productRv = productRv;
        this.shippingMethod = shippingMethod;
    }

    /**
     * Abstract; getData reads back whatever the subclass stored in mData.
     */
    public abstract void setData(@Nullable OrderReviewData data);

    @Nullable
    public OrderReviewData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable OrderReviewHandler handler);

    @Nullable
    public OrderReviewHandler getHandler() {
        return mHandler;
    }

    /**
     * Non-deprecated factories that only add DataBindingUtil's default component.
     */
    @NonNull
    public static BaseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic form of inflateInternal returns the binding already typed, so no cast is
        // written.
        return ViewDataBinding.<BaseSummaryBinding>inflateInternal(inflater, R.layout.fragment_checkout_order_review, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, with no parent and no attaching.
        return ViewDataBinding.<BaseSummaryBinding>inflateInternal(inflater, R.layout.fragment_checkout_order_review, null, false, component);
    }

    @Deprecated
    public static BaseSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; this path uses an explicit cast instead.
        return (BaseSummaryBinding)bind(component, view, R.layout.fragment_checkout_order_review);
    }
}
