/*
 * Abstract binding for the shipping method screen: it exposes the delivery date field, the
 * shipping method radio group, the slot spinner and its title, and holds a shipping handler as its
 * only variable. All the static bind and inflate overloads resolve to the shipping method layout,
 * and the non-deprecated ones pass DataBindingUtil's default component. The concrete subclass
 * implements setHandler and wires clicks on the date field and the save button to the handler.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.checkout.ShippingHandler;

public abstract class ShippingMethodBinding extends ViewDataBinding {

    /**
     * The subclass only attaches a click listener here; the text is not bound, so callers read and
     * write it directly.
     */
    public final EditText deliveryDate;
    public final RadioGroup shippingMethodRg;
    public final AppCompatSpinner slotSpinner;
    public final TextView slotTitle;
    /**
     * Read at click time by the subclass, so it can be set after inflation; a click before that
     * does nothing.
     */
    protected ShippingHandler handler;

    protected ShippingMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText deliveryDate, RadioGroup shippingMethodRg, AppCompatSpinner slotSpinner, TextView slotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryDate = deliveryDate;
        this.shippingMethodRg = shippingMethodRg;
        this.slotSpinner = slotSpinner;
        this.slotTitle = slotTitle;
    }

    public static ShippingMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShippingMethodBinding bind(View view, Object comp) {
        return (ShippingMethodBinding) ViewDataBinding.bind(comp, view, R.layout.fragment_shipping_method);
    }

    @Deprecated
    public static ShippingMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object comp) {
        return (ShippingMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipping_method, root, attachToRoot, comp);
    }

    public static ShippingMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShippingMethodBinding inflate(LayoutInflater inflater, Object comp) {
        // Inflates with no parent and leaves the view unattached.
        return (ShippingMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shipping_method, null, false, comp);
    }

    public abstract void setHandler(ShippingHandler handler);

    public ShippingHandler getHandler() {
        return this.handler;
    }
}
