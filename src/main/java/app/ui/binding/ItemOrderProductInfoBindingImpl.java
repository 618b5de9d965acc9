/*
 * Turns one CartItem into an order product row: a thumbnail, a name, five labelled values and a
 * discount line whose visibility depends on the discount text. setData, setHandler and
 * invalidateAll each set a bit under the instance lock and request a rebind. executeBindings takes
 * and clears the bits and refreshes every view on a data or full-rebind pass. It attaches the row
 * click listener only on a full rebind. A click goes through ClickCallback to
 * _internalCallbackOnClick, which calls the handler current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.product.actions.ProductHandler;
import app.shop.client.core.model.customer.order.CartItem;

/**
 * Binds one cart item row. Product fields go to nine views, and a click anywhere on the row is
 * forwarded to the handler.
 */
public class ItemOrderProductInfoBindingImpl extends ItemOrderProductInfoBinding implements app.ui.callback.ClickCallback.ClickListener {

    /**
     * Null tables mean the layout includes no other layout and has no views reached only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat productLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView thumbNailIv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView stateTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView unitPriceTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView qtyTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView discountTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView taxTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceTotalTv;
    // listeners
    private final android.view.View.OnClickListener productClickListener;
    // bit 0: data, bit 1: handler, bit 2: full rebind
    private long dirtyFlags = -1L;

    public ItemOrderProductInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine matches the views indexed 0 to 8 below, so the layout and this count must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ItemOrderProductInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are no local observable fields, so changes inside a CartItem are never seen; only
        // calling setData again refreshes the row.
        super(bindingComponent, root, 0
                );
        this.productLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared after mapping so the views no longer carry the markers that mapBindings
        // read from the layout.
        this.productLayout.setTag(null);
        this.thumbNailIv = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.thumbNailIv.setTag(null);
        this.nameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameTv.setTag(null);
        this.stateTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.stateTv.setTag(null);
        this.unitPriceTv = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.unitPriceTv.setTag(null);
        this.qtyTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.qtyTv.setTag(null);
        this.discountTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.discountTv.setTag(null);
        this.taxTv = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.taxTv.setTag(null);
        this.priceTotalTv = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.priceTotalTv.setTag(null);
        setRootTag(root);
        // listeners
        productClickListener = new app.ui.callback.ClickCallback(this, 1);
        // Called last, so the first pass finds every view and the click listener assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout.
        if (4 == variableId) {
            setData((CartItem) variable);
        } else if (3 == variableId) {
            setHandler((ProductHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CartItem Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0 marks the data views as stale. It is ORed in so that a pending full rebind is
            // kept.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Handler changes set bit 1, but executeBindings never tests it. The click reads
            // mHandler when it fires, so no view needs updating.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops the initial -1L and any pending bits. Bit 2 alone makes
            // executeBindings refresh the views and attach the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered in the constructor, so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during binding marks a
        // new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataQty = null;
        java.lang.String dataProductName = null;
        boolean dataDiscountNotEmpty = false;
        java.lang.String dataPriceUnit = null;
        java.lang.String dataThumbNail = null;
        java.lang.String dataState = null;
        java.lang.String dataPriceTax = null;
        CartItem data = mData;
        java.lang.String qtyText = null;
        java.lang.String unitPriceText = null;
        java.lang.String stateText = null;
        java.lang.String discountText = null;
        java.lang.String taxText = null;
        java.lang.String priceTotalText = null;
        ProductHandler handler = mHandler;
        java.lang.String dataDiscount = null;
        java.lang.String dataPriceTotal = null;

        // Runs when data changed or on a full rebind. With null data every argument is null, and
        // the texts are still formatted rather than cleared.
        if ((dirtyFlags & 5) != 0) {

            if (data != null) {
                dataQty = data.getQty();
                dataProductName = data.getProductName();
                dataPriceUnit = data.getPriceUnit();
                dataThumbNail = data.getThumbNail();
                dataState = data.getState();
                dataDiscount = data.getDiscount();
                dataPriceTax = data.getPriceTax();
                dataPriceTotal = data.getPriceTotal();
            }

            // Each label is built from a string resource with one value as its format argument. It
            // uses the view's own resources, so it follows that view's configuration.
            qtyText = qtyTv.getResources().getString(R.string.qty_x, dataQty);
            unitPriceText = unitPriceTv.getResources().getString(R.string.unit_price_x, dataPriceUnit);
            stateText = stateTv.getResources().getString(R.string.state_x, dataState);
            discountText = discountTv.getResources().getString(R.string.discount_x, dataDiscount);
            taxText = taxTv.getResources().getString(R.string.tax_x, dataPriceTax);
            priceTotalText = priceTotalTv.getResources().getString(R.string.price_total_x, dataPriceTotal);
            // a missing discount counts as not empty
            dataDiscountNotEmpty = dataDiscount != null ? !dataDiscount.isEmpty() : true;
        }

        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind; it stays in place across later data changes.
            this.productLayout.setOnClickListener(productClickListener);
        }
        // This uses the same mask 5 as the block that computed the values, so a pass with only the
        // handler bit (2) leaves every view as it was.
        if ((dirtyFlags & 5) != 0) {
            // The thumbnail is passed to BindingAdapters with a placeholder drawable and the small
            // product image size.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.thumbNailIv, dataThumbNail, getDrawableFromResource(thumbNailIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageConfig.ImageSize.PRODUCT_SMALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTv, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPriceTv, unitPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTv, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTv, discountText);
            // The discount flag is passed here after the text is set. For example, a discount of
            // "" gives false, while "5%" or null gives true.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.discountTv, dataDiscountNotEmpty, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxTv, taxText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTotalTv, priceTotalText);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The handler is read at click time, so one set after binding still receives clicks. With
        // no handler the click is dropped.
        ProductHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);
        // sourceId is not checked, because id 1 is the only click source created for this row.
        if (handlerJavaLangObjectNull) {
            handler.viewProduct();
        }
    }
}
