/*
 * Binds one bag line from a BagData plus four plain variables and sends three taps to a
 * BagItemHandler. setData registers the data as observed field 0. In onFieldChange, an
 * all-properties change sets 0x1 and a quantity-only change sets 0x2, so a quantity update
 * rewrites only the quantity button. The other setters store their value and set their own bit.
 * executeBindings takes the bits and computes values under three masks, each including the
 * full-rebind bit 0x40, then writes only the views whose mask matched; listeners and the underline
 * are set only on a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;
import com.metro.ecommerce3.R;

import app.bag.BagItemHandler;
import app.bag.data.BagData;
import app.ui.callback.ClickCallback;

/**
 * Binds one bag line (item_bag): image, name, unit price, quantity, subtotal, and the quantity,
 * delete and move-to-wishlist taps, which go to the BagItemHandler.
 */
public class ItemBagBinding extends BagItemBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The header and the unit spinner have an id but no bound expression: slots 8 and 9.
        sViewsWithIds = new SparseIntArray();
        // These views fill slots 8 and 9 and go to the base class unbound. Ten slots (0 to 9) are
        // why the constructor asks mapBindings for 10.
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.uom_spinner, 9);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatTextView nameTv;
    @NonNull
    private final AppCompatTextView priceTv;
    @NonNull
    private final AppCompatTextView subtotalTv;
    @NonNull
    private final AppCompatTextView moveToWishlistTv;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Dirty bits: 0x1 data, 0x2 data.qty, 0x4 handler, 0x8 isLoggedIn, 0x10 position, 0x20
     * wishlistEnabled, 0x40 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemBagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemBagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the data, as field 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[4]
            , (AppCompatSpinner) bindings[9]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // productIv, qtyBtn and deleteIv are the base-class fields built from slots 1, 4 and 6, so
        // their tags are cleared here as well.
        this.productIv.setTag(null);
        this.nameTv = (AppCompatTextView) bindings[2];
        this.nameTv.setTag(null);
        this.priceTv = (AppCompatTextView) bindings[3];
        this.priceTv.setTag(null);
        this.qtyBtn.setTag(null);
        this.subtotalTv = (AppCompatTextView) bindings[5];
        this.subtotalTv.setTag(null);
        this.deleteIv.setTag(null);
        this.moveToWishlistTv = (AppCompatTextView) bindings[7];
        this.moveToWishlistTv.setTag(null);
        setRootTag(root);
        // listeners: 1 change quantity, 2 delete, 3 move to wishlist
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; every mask in executeBindings includes 0x40, so every
            // view is written.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 4 data, 3 handler, 33 isLoggedIn, 34 position, 14 wishlistEnabled; any other id
        // returns false. The values for 33, 34 and 14 are unboxed, so passing null for them throws
        // NullPointerException.
        if (4 == variableId) {
            setData((BagData) variable);
        }
        else if (3 == variableId) {
            setHandler((BagItemHandler) variable);
        }
        else if (33 == variableId) {
            setIsLoggedIn((Boolean) variable);
        }
        else if (34 == variableId) {
            setPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setWishlistEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable BagData Data) {
        // Moves the change listener of field 0 to the new data; notifications from the previous
        // item stop reaching this row.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BagItemHandler Handler) {
        // Taps read mHandler when they happen, so no view depends on 0x4.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        // A plain stored value with no observation; a change reaches the views only through this
        // setter.
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Bit 0x10 is in none of the masks executeBindings tests.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BagData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(BagData Data, int fieldId) {
        // Field 0 is the all-properties notification; 31 is the quantity alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BagData data = mData;
        boolean isLoggedIn = mIsLoggedIn;
        boolean wishlistEnabled = mWishlistEnabled;
        String dataProductName = null;
        String dataPriceUnit = null;
        String dataTotal = null;
        String dataThumbNail = null;
        String qtyText = null;
        // Starts at 0, which equals View.VISIBLE, but it is only applied when the same 0x68 mask
        // that computes it matched.
        int moveToWishlistVisibility = 0;

        // 0x41 is the full rebind 0x40 plus data 0x1; a quantity-only change (0x2) skips this
        // block.
        if ((dirtyFlags & 0x41L) != 0) {
            if (data != null) {
                dataProductName = data.getProductName();
                dataPriceUnit = data.getPriceUnit();
                dataTotal = data.getTotal();
                dataThumbNail = data.getThumbNail();
            }
        }
        // 0x43 adds the quantity bit 0x2. Example: a notification for field 31 sets only 0x2, so
        // this block and its writer run, while name, prices and image are left as they were.
        if ((dirtyFlags & 0x43L) != 0) {
            // With null data the quantity shows as 0.
            qtyText = String.valueOf(data != null ? data.getQty() : 0);
        }
        // 0x68 is full rebind 0x40, wishlistEnabled 0x20 and isLoggedIn 0x8. Example: logged in
        // but wishlist disabled gives GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            // Moving a line to the wishlist needs a signed-in customer and the wishlist module.
            moveToWishlistVisibility = (isLoggedIn && wishlistEnabled) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.nameTv, dataProductName);
            TextViewBindingAdapter.setText(this.priceTv, dataPriceUnit);
            TextViewBindingAdapter.setText(this.subtotalTv, dataTotal);
            BindingAdapters.setImageUrl(this.productIv, dataThumbNail, getDrawableFromResource(productIv, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageConfig.ImageSize.PRODUCT_SMALL);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.qtyBtn, qtyText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.moveToWishlistTv.setVisibility(moveToWishlistVisibility);
        }
        // The callbacks never change, so the listeners and the underline are set once per full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            this.qtyBtn.setOnClickListener(mCallback1);
            this.deleteIv.setOnClickListener(mCallback2);
            this.moveToWishlistTv.setOnClickListener(mCallback3);
            BindingAdapters.setUnderline(this.moveToWishlistTv, true);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The handler is read when the tap happens; with no handler the tap does nothing.
        BagItemHandler handler = mHandler;
        if (handler == null) {
            return;
        }
        // Source ids match the constructor: 1 change quantity, 2 delete, 3 move to wishlist. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                handler.changeQty();
                break;
            }
            case 2: {
                handler.deleteItem();
                break;
            }
            case 3: {
                handler.moveToWishlist();
                break;
            }
        }
    }
}
