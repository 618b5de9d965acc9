/*
 * Declares the variables of one order-list row, a handler, an int position and the order data, as
 * bindable fields that subclasses fill through the abstract setters. The getters read the fields
 * directly. The static inflate and bind methods create or attach a binding for item_order. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated
 * overloads take the component explicitly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.shop.mobile.core.handler.fragment.OrderDetailHandler;
import app.ui.model.account.order.OrderData;

/**
 * Abstract base for item_order, one row of the order list: the OrderDetailHandler, the position
 * and the OrderData variables that ItemOrderBindingImpl sets.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {

    @Bindable
    protected OrderDetailHandler mHandler;
    /**
     * Being an int, the position is 0 until setPosition is called, never null.
     */
    @Bindable
    protected int mPosition;
    @Bindable
    protected OrderData mData;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
     * tracks.
     */
    protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass must store the value in mHandler, because getHandler returns that field.
     */
    public abstract void setHandler(@Nullable OrderDetailHandler Handler);

    @Nullable
    public OrderDetailHandler getHandler() {
        return mHandler;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setData(@Nullable OrderData Data);

    @Nullable
    public OrderData getData() {
        return mData;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Unlike the inflate overloads, this one carries no NonNull annotation.
     */
    public static ItemOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the inflated layout binds to an ItemOrderBinding subclass.
        return ((ItemOrderBinding) inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemOrderBinding) inflateInternal(inflater, R.layout.item_order, null, false, component));
    }

    @Deprecated
    public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderBinding) bind(component, view, R.layout.item_order);
    }
}
