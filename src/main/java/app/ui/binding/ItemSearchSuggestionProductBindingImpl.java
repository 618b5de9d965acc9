/*
 * Fills one search-suggestion product row from a ProductData and sends row taps to a
 * ProductHandler. setData and setHandler store their value, OR a bit into mDirtyFlags under this
 * object's lock and request a rebind. setData also registers the data object, so a whole-object
 * change from it sets the data bit again. executeBindings snapshots the bits, reads the reduced
 * price, unit price, name and thumbnail, and rewrites the four content views. The reduced price
 * alone decides its own view's visibility and the unit price's background and weight.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;
import app.ui.callback.ClickCallback;
import app.product.actions.ProductHandler;
import app.product.data.ProductData;

/**
 * Binds one product row (thumbnail, name, unit price and reduced price) and forwards row clicks to
 * the handler. Dirty bits: 0x1 is data, 0x2 is handler, 0x4 is a full rebind.
 */
public class ItemSearchSuggestionProductBindingImpl extends ItemSearchSuggestionProductBinding implements ClickCallback.ClickListener {

    /**
     * There are no included layouts and no views captured only by id, so all five slots are bound
     * views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * By their use in executeBindings: 0 is the clickable row, 1 the thumbnail, 2 the name, 3 the
     * unit price and 4 the reduced price.
     */
    private final LinearLayoutCompat mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;

    /**
     * Source id 1 routes row taps to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback121;

    public ItemSearchSuggestionProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, indices 0 to 4, one per bound view. The casts below depend on that order in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSearchSuggestionProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable registration slot, used as local field id 0 for the product data.
        super(bindingComponent, root, 1
                );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback121 = new ClickCallback(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: the data-driven block tests 0x5, so 0x4 alone
                // rebinds every view.
                mDirtyFlags = 0x4L;
        }
        // Schedules the pass rather than running it, so executeBindings later reads whatever
        // values are set by then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even the handler bit 0x2 that no binding block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (3 == variableId) {
            // Ids 3 and 4 are the handler and the data. A value of another type fails its cast
            // with ClassCastException.
            setHandler((ProductHandler) variable);
        }
        else if (4 == variableId) {
            setData((ProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ProductHandler Handler) {
        // Any handler is accepted, null included, and null makes later clicks do nothing.
        this.mHandler = Handler;
        synchronized(this) {
            // No binding block tests 0x2. The handler is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(ProductData Data) {
        // Moves the change listener from the previous data object to the new one before it is
        // stored.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot and holds the product data. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProductData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProductData Data, int fieldId) {
        // Field id 0 means the whole object reported a change, so every data-driven view is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind for this change.
            return true;
        }
        // A change reported for one specific field id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Changes that arrive during binding set fresh bits
            // and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductHandler handler = mHandler;
        ProductData data = mData;
        // These defaults stay in place when data is null: every string is null and the reduced
        // price counts as not empty.
        String dataPriceUnit = null;
        String dataPriceReduce = null;
        String priceUnitTextStyle = null;
        Drawable priceUnitBackground = null;
        boolean priceReduceVisible = false;
        String dataName = null;
        String dataThumbNail = null;
        boolean dataPriceReduceIsEmpty = false;

        // A null reduced price counts as not empty. With null data the reduced-price view stays
        // visible and the unit price gets the strikethrough with normal style. Only "" hides it,
        // giving no background and a bold unit price.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each getter is called once per pass, and null data skips all four.
                if (data != null) {
                    // read data.getPriceReduce()
                    dataPriceReduce = data.getPriceReduce();
                    // read data.getPriceUnit()
                    dataPriceUnit = data.getPriceUnit();
                    // read data.getName()
                    dataName = data.getName();
                    // read data.getThumbNail()
                    dataThumbNail = data.getThumbNail();
                }
                // read data.getPriceReduce().isEmpty()
                dataPriceReduceIsEmpty = dataPriceReduce != null ? dataPriceReduce.isEmpty() : false;
            // These branch bits are set on the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                // Example: a reduced price of "" gives true, so the reduced view is hidden and the
                // unit price is bold with no background. A reduced price of "9.99" gives false, so
                // the reduced view is shown and the unit price is struck through in normal style.
                if(dataPriceReduceIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        // No later block tests 0x8, 0x10, 0x20 or 0x40, so neither branch changes
                        // what is drawn.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read !data.getPriceReduce().isEmpty()
                priceReduceVisible = !dataPriceReduceIsEmpty;
                // the unit price is struck through while a reduced price is shown
                priceUnitBackground = !dataPriceReduceIsEmpty ? ViewDataBinding.getDrawableFromResource(mboundView3, R.drawable.bg_strikethrough) : null;
                // read data.getPriceReduce().isEmpty() ? "bold" : "normal"
                priceUnitTextStyle = dataPriceReduceIsEmpty ? "bold" : "normal";
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The callback object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback121);
        }
        // All these views are rewritten together whenever the data changed or a full rebind runs,
        // and no old and new values are compared here.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null thumbnail is still passed on, together with the grey placeholder drawable.
            BindingAdapters.setImageUrl(this.mboundView1, dataThumbNail, ViewDataBinding.getDrawableFromResource(mboundView1, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageConfig.ImageSize.PRODUCT_TINY);
            BindingAdapters.setHtmlText(this.mboundView2, dataName);
            // Background, text and style of the unit price all come from the same snapshot, so
            // they always match one reduced-price value.
            ViewBindingAdapter.setBackground(this.mboundView3, priceUnitBackground);
            TextViewBindingAdapter.setText(this.mboundView3, dataPriceUnit);
            BindingAdapters.setTextStyle(this.mboundView3, priceUnitTextStyle);
            // A null or empty reduced price is still written, whatever the visibility.
            TextViewBindingAdapter.setText(this.mboundView4, dataPriceReduce);
            BindingAdapters.setVisibility(this.mboundView4, priceReduceVisible, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        ProductHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // The handler is read at click time, so clicks made before a handler is set do nothing.
        if (handlerJavaLangObjectNull) {
            // sourceId is not checked here, so every click reaching this method calls viewProduct,
            // which is called without the row's data.
            handler.viewProduct();
        }
    }
}
