/*
 * Declares the binding for the fragment_order_list layout: one RecyclerView reference fixed in the
 * constructor and one bindable OrderListData variable whose setter is abstract. Every static
 * factory resolves through ViewDataBinding with that layout id and casts the result to this type.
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

public abstract class OrderListBinding extends ViewDataBinding {

    /**
     * The only view captured; being final, it stays the same view for the binding's life.
     */
    public final androidx.recyclerview.widget.RecyclerView orderRv;

    /**
     * Backing value returned by getData; null by default until the subclass setter stores a value.
     */
    @Bindable
    protected app.model.account.order.OrderListData mData;

    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView orderRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRv = orderRv;
    }

    /**
     * Concrete subclasses decide how the new value is flagged and rebound; null is accepted.
     */
    public abstract void setData(@Nullable app.model.account.order.OrderListData data);

    @Nullable
    public app.model.account.order.OrderListData getData() {
        return mData;
    }

    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on fragment_order_list being the layout paired with this class.
        return (OrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }

    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
        return (OrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_list, null, false, bindingComponent);
    }

    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view tree already inflated from fragment_order_list.
        return (OrderListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_order_list);
    }
}
