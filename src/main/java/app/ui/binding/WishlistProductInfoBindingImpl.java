/*
 * Binds a WishlistItem to one wishlist row: thumbnail, name, reduced price, and unit price with a
 * strikethrough when a reduced price is present. It also drives a button whose text, tint and
 * clickability follow isAddToCartDisable. Setters record bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and updates only the views they cover.
 * Clicks on the row, the button and the image button pass through ClickCallback objects into
 * _internalCallbackOnClick, which reads mHandler at click time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;

import app.ui.callback.ClickCallback;
import app.shop.mobile.client.handler.wishlist.WishlistHandler;
import app.wishlist.data.WishlistItem;

/**
 * Implements ClickCallback.ClickListener so each ClickCallback can route its fixed source id back
 * into _internalCallbackOnClick.
 */
public class WishlistProductInfoBindingImpl extends WishlistProductInfoBinding implements ClickCallback.ClickListener {

    /**
     * Both are null because the layout has no included layouts and no views located only by id, so
     * mapBindings collects just the eight tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4; every
     * later read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;
    private final AppCompatImageView mboundView1;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    private final Button mboundView6;
    private final ImageButton mboundView7;
    // callbacks
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;

    public WishlistProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 8 views, and the array positions 0 to 7 match the mboundView fields assigned
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WishlistProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 1);
        mCallback98 = new ClickCallback(this, 3);
        mCallback97 = new ClickCallback(this, 2);
        // Schedules the first full binding pass with bit 0x4, so the static listeners and the
        // label are set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone already satisfies both the 0x4 and 0x5
                // checks in executeBindings, so the data bits add nothing.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 3 are the ids setData and setHandler pass to notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setData((WishlistItem) variable);
        }
        else if (3 == variableId) {
            setHandler((WishlistHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(WishlistItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebind every data-driven view; for example, flags 0x1
            // give 0x1 & 0x5 = 0x1, which is non-zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(WishlistHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 overlaps neither 0x4 nor 0x5, so a handler change alone updates no view; the
            // click cases still use the new handler because they read mHandler when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets fresh
            // bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataPriceUnit = null;
        boolean dataIsAddToCartDisable = false;
        String dataThumbNail = null;
        String dataPriceReduce = null;
        Drawable priceUnitBackgroundDrawable = null;
        int mboundView6ColorRedIntColorAccent = 0;
        boolean mboundView6Enabled = false;
        boolean mboundView4VisibilityDataPriceReduceEmpty = false;
        boolean mboundView4VisibilityDataPriceReduceNotEmpty = false;
        String mboundView6ResourcesGetStringRStringBackSoonMboundView6ResourcesGetStringRStringMoveToBag = null;
        WishlistItem data = mData;
        String dataName = null;
        WishlistHandler handler = mHandler;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and both booleans stay false. The
                // button then reads move_to_bag and is enabled, and the unit price gets the
                // strikethrough.
                if (data != null) {
                    // read data.priceUnit
                    dataPriceUnit = data.getPriceUnit();
                    // read data.isAddToCartDisable()
                    dataIsAddToCartDisable = data.isAddToCartDisable();
                    // read data.thumbNail
                    dataThumbNail = data.getThumbNail();
                    // read data.priceReduce
                    dataPriceReduce = data.getPriceReduce();
                    // read data.name
                    dataName = data.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsAddToCartDisable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read data.isAddToCartDisable() ? @color/red : @color/colorAccent
            mboundView6ColorRedIntColorAccent = dataIsAddToCartDisable ? getColorFromResource(mboundView6, R.color.red) : getColorFromResource(mboundView6, R.color.colorAccent);
            // read !data.isAddToCartDisable()
            mboundView6Enabled = !dataIsAddToCartDisable;

            // A null reduced price counts as not empty, so view 4 stays visible and view 5 is
            // struck through. For "" view 4 is hidden and view 5 gets no background; for a value
            // such as 9.99 both are shown.
            if (dataPriceReduce != null) {
                // read data.priceReduce.empty
                mboundView4VisibilityDataPriceReduceEmpty = dataPriceReduce.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(mboundView4VisibilityDataPriceReduceEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isAddToCartDisable() ? @string/back_soon : @string/move_to_bag
                mboundView6ResourcesGetStringRStringBackSoonMboundView6ResourcesGetStringRStringMoveToBag = dataIsAddToCartDisable ? mboundView6.getResources().getString(R.string.back_soon) : mboundView6.getResources().getString(R.string.move_to_bag);

                    // read !data.priceReduce.empty ? @drawable/bg_strikethrough : null
                    priceUnitBackgroundDrawable = mboundView4VisibilityDataPriceReduceEmpty ? null : getDrawableFromResource(mboundView5, R.drawable.bg_strikethrough);
            // read !data.priceReduce.empty
            mboundView4VisibilityDataPriceReduceNotEmpty = !mboundView4VisibilityDataPriceReduceEmpty;
        }
        // batch finished

        if ((dirtyFlags & 0x4L) != 0) {
                // Set only on the 0x4 pass because these listeners and the unit_price label with
                // its colon never depend on the item.
                this.mboundView0.setOnClickListener(mCallback96);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3.getResources().getString(R.string.unit_price) + ":");
                this.mboundView7.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setImageUrl(this.mboundView1, dataThumbNail, getDrawableFromResource(mboundView1, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageConfig.ImageSize.PRODUCT_SMALL);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView4, dataPriceReduce);
                // Visibility follows the not-empty flag computed above, so an empty reduced price
                // hides view 4.
                BindingAdapters.setVisibility(this.mboundView4, mboundView4VisibilityDataPriceReduceNotEmpty, 0);
            ViewBindingAdapter.setBackground(this.mboundView5, priceUnitBackgroundDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, dataPriceUnit);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetStringRStringBackSoonMboundView6ResourcesGetStringRStringMoveToBag);
            // When adding to cart is disabled, the button keeps mCallback97 but is made
            // non-clickable; otherwise it is clickable and routes to source id 2.
            ViewBindingAdapter.setOnClick(this.mboundView6, mCallback97, mboundView6Enabled);
                // The tint is skipped below API 21, where setBackgroundTintList is unavailable, so
                // the red or accent colour shows only on 21 and up.
                if(getBuildSdkInt() >= 21) {
                    this.mboundView6.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView6ColorRedIntColorAccent));
                }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mHandler to a local and calls it only if it is non-null, so a click
        // before setHandler, or after a null handler is set, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                WishlistHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source id 1, from mCallback96 on the row root view.
                    handler.viewProduct();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                WishlistHandler handler = mHandler;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source id 3, from mCallback98 on the image button mboundView7.
                    handler.deleteProduct();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler
                WishlistHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    // Source id 2, from mCallback97 on the action button mboundView6.
                    handler.addProductToBag();
                }
                break;
            }
        }
    }
    // dirty flag
    // 	[0x1]: data
    // 	[0x2]: handler
    // 	[0x4]: all (invalidateAll)
    // 	[0x8], [0x10]: data.priceReduce.empty false / true
    // 	[0x20], [0x80]: data.isAddToCartDisable() false
    // 	[0x40], [0x100]: data.isAddToCartDisable() true
}
