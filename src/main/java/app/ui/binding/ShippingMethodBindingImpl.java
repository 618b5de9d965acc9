/*
 * Concrete binding for the shipping method screen: it maps seven views, attaches click listeners
 * to the delivery date field and the save button, and sets the scroll view's bottom margin from
 * two dimension resources. All of that work runs only on a full invalidation. Setting the handler
 * marks a bit that executeBindings ignores, because both click callbacks fetch the handler when
 * the click arrives. Each listener is a ClickCallback tagged with a source id, 1 for the date
 * field and 2 for save, and _internalCallbackOnClick switches on that id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.checkout.ShippingHandler;
import app.ui.callback.ClickCallback;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

public class ShippingMethodBindingImpl extends ShippingMethodBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;
    private final NestedScrollView scrollView;
    private final View.OnClickListener calendarClickCallback;
    private final View.OnClickListener saveClickCallback;
    private final AppCompatButton saveButton;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed into slots 4, 5 and 6 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shipping_method_rg, 4);
        sViewsWithIds.put(R.id.slot_title, 5);
        sViewsWithIds.put(R.id.slotSpinner, 6);
    }

    public ShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShippingMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 hold the root layout, the scroll view, the delivery date field and the save
        // button; the rest come from sViewsWithIds.
        super(bindingComponent, root, 0, (EditText) bindings[2], (RadioGroup) bindings[4], (AppCompatSpinner) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.deliveryDate.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.saveButton = (AppCompatButton) bindings[3];
        this.saveButton.setTag(null);
        this.setRootTag(root);
        this.calendarClickCallback = new ClickCallback(this, 1);
        this.saveClickCallback = new ClickCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is accepted; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (3 == variableId) {
            this.setHandler((ShippingHandler) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(ShippingHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ShippingHandler handler = this.handler;
        // Bit 2 is set only by invalidateAll, so this block runs once per invalidation and not
        // after setHandler, which sets bit 1.
        if ((dirtyFlags & 2L) != 0) {
            this.deliveryDate.setOnClickListener(this.calendarClickCallback);
            // The margin is the sum of the generic button height and the normal spacing, both in
            // pixels as getDimension returns them.
            BindingAdapters.setLayoutMarginBottom(this.scrollView, this.scrollView.getResources().getDimension(R.dimen.button_height_generic) + this.scrollView.getResources().getDimension(R.dimen.spacing_normal));
            this.saveButton.setOnClickListener(this.saveClickCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ShippingHandler handler;
        // With a null handler, either click does nothing.
        switch (sourceId) {
            case 1:
                handler = this.handler;
                if ((handler != null ? 1 : 0) != 0) {
                    handler.onCalendarClick();
                }
                break;
            case 2:
                handler = this.handler;
                if ((handler != null ? 1 : 0) != 0) {
                    handler.saveShipping();
                }
            default:
        }
    }
}
