/*
 * Fills an order-review row from a BagData: name, price, subtotal, thumbnail, unit and quantity.
 * setData registers the item for change events and marks bit 0; events from the item come back
 * through onFieldChange and onChangeData, which mark either bit 0 or only the quantity bit.
 * executeBindings takes the flags under the lock, recomputes just the texts the flags cover and
 * writes them to the views, so a quantity-only change touches just the quantity text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.bag.data.BagData;

public class OrderReviewProductBindingImpl extends OrderReviewProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView qtyTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView priceTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView subtotalTv;
    // bit 0: data, bit 1: data qty, bit 2: full rebind
    private long dirtyFlags = -1L;

    public OrderReviewProductBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots, indices 0 to 6, matched to the casts below; index 4 is the unit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private OrderReviewProductBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observed field: slot 0 holds the BagData registered in setData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (TextView) bindings[4]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameTv.setTag(null);
        this.qtyTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.qtyTv.setTag(null);
        this.priceTv = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.priceTv.setTag(null);
        this.subtotalTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.subtotalTv.setTag(null);
        this.productIv.setTag(null);
        this.uomtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((BagData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BagData Data) {
        // Registers the new item in slot 0 before storing it, so its property changes reach
        // onFieldChange; a null item only drops the old registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (localFieldId) {
            case 0: {
                return onChangeData((BagData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeData(BagData data, int fieldId) {
        // Field id 0 marks the whole item changed, so every data-derived view is redone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so changes arriving during this pass mark bits for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataQty = 0;
        java.lang.String dataSubTotal = null;
        java.lang.String dataPriceUnit = null;
        java.lang.String dataProductName = null;
        java.lang.String dataThumbNail = null;
        java.lang.String qtyText = null;
        java.lang.String subtotalText = null;
        BagData data = mData;
        boolean dataUomNameNotNull = false;
        java.lang.String priceText = null;
        java.lang.String dataUomName = null;

        if ((dirtyFlags & 7) != 0) {

            // Mask 5 is bit 0 or bit 2; a quantity-only change, flags 2, leaves name, price,
            // subtotal, image and unit untouched.
            if ((dirtyFlags & 5) != 0) {

                if (data != null) {
                    dataUomName = data.getUomName();
                    dataSubTotal = data.getTotal();
                    dataProductName = data.getProductName();
                    dataPriceUnit = data.getPriceUnit();
                    dataThumbNail = data.getThumbNail();
                }

                dataUomNameNotNull = dataUomName != null;

                android.content.res.Resources subtotalTvResources = subtotalTv.getResources();
                // With no item bound, dataSubTotal is null and is still formatted into the
                // resource string.
                subtotalText = subtotalTvResources.getString(R.string.order_review_product_subtotal_is_X, dataSubTotal);

                android.content.res.Resources priceTvResources = priceTv.getResources();
                priceText = priceTvResources.getString(R.string.order_review_product_price_is_X, dataPriceUnit);

                if (dataUomNameNotNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            if (data != null) {
                // Read outside the mask-5 block because bits 0, 1 and 2 all need a fresh quantity;
                // with no item bound it stays 0.
                dataQty = data.getQty();
            }

            android.content.res.Resources qtyTvResources = qtyTv.getResources();
            qtyText = qtyTvResources.getString(R.string.order_review_product_qty_is_X, dataQty);
        }
        // Guarded by mask 5 like the other unit reads, so a quantity-only pass neither computes
        // nor writes the unit text.
        if ((dirtyFlags & 5) != 0) {
            // a missing unit name is shown as an empty text
            dataUomName = (dataUomNameNotNull) ? dataUomName : "";
        }

        if ((dirtyFlags & 4) != 0) {
            // The font does not depend on the item, so it is applied only on a full rebind.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFont(this.nameTv, "fonts/gill_sans_mt.ttf");
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, dataProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalTv, subtotalText);
            // The thumbnail URL goes to the image adapter along with a grey placeholder drawable
            // taken from the image view's resources.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.productIv, dataThumbNail, getDrawableFromResource(productIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageConfig.ImageSize.PRODUCT_SMALL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uomtitle, dataUomName);
        }
        if ((dirtyFlags & 7) != 0) {
            // Mask 7 matches the block that built qtyText, so the quantity text is written
            // whenever any of the three bits was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTv, qtyText);
        }
    }
}
