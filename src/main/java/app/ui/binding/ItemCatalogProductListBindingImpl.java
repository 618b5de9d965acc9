/*
 * Binds one product row. Setters store a variable, set a dirty bit and request a rebind, and
 * executeBindings later reads the variables and writes the views. Which views it rewrites depends
 * on the bits that are set. The ProductData object is observed as well, so its own change
 * notifications go through onFieldChange and set bits without any setter call. Three ClickCallback
 * instances route taps on the row, the add-to-cart button and the wishlist icon through
 * _internalCallbackOnClick to whatever handler is current. mDirtyFlags is the state shared by
 * setters, change callbacks and the binding pass, and every access to it holds the instance lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;

/**
 * Binds one product row: image, name, price pair, add-to-cart button and wishlist icon. Dirty
 * bits: 0x1 data, 0x2 login, 0x4 wishlist switch, 0x10 handler, 0x20 the data's wishlist state,
 * 0x40 full rebind.
 */
public class ItemCatalogProductListBindingImpl extends ItemCatalogProductListBinding implements app.ui.callback.ClickCallback.ClickListener {

    /**
     * Both null arguments tell mapBindings there are no included layouts and no views looked up by
     * id, so every bound view is found by its binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Private bound views. Only productImage and productName are public, through the base class.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    private final android.widget.ImageButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Source ids are 1 for a row tap, 2 for add-to-cart and 3 for the wishlist icon. They match
     * the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback34;

    public ItemCatalogProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of bound views, indexed 0 to 6 in the array that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCatalogProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields. Only the data object is registered, as slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Array order: 0 root layout, 1 image, 2 name, 3 priceUnit text, 4 priceReduce text, 5
        // add-to-cart button, 6 wishlist button.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Binding tags are needed only while mapBindings captures the views, so they are cleared
        // once each view is held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        // The base constructor assigned these two views, so their tags are cleared here as well.
        this.productImage.setTag(null);
        this.productName.setTag(null);
        // Links the root view back to this binding, so later lookups on the same view find it.
        setRootTag(root);
        // listeners
        mCallback35 = new app.ui.callback.ClickCallback(this, 3);
        mCallback33 = new app.ui.callback.ClickCallback(this, 1);
        mCallback34 = new app.ui.callback.ClickCallback(this, 2);
        // Replaces the all-ones initial flags with the full-rebind bit alone, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so a full pass rewrites every
                // view and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules a pass rather than binding immediately, so several setter calls
        // made together share one executeBindings run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, which no binding step reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and change nothing. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // Ids: 4 data, 33 isLoggedIn, 14 wishlistEnabled, 47 sliderMode, 3 handler. Each setter
        // passes the same number to notifyPropertyChanged.
        if (4 == variableId) {
            setData((app.product.data.ProductData) variable);
        }
        else if (33 == variableId) {
            // A null Boolean throws NullPointerException here, because the setter takes a
            // primitive boolean. The same applies to id 14.
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setWishlistEnabled((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setSliderMode((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setHandler((app.product.actions.ProductHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(app.product.data.ProductData Data) {
        // Slot 0 observes the new object and drops the previous one, so field changes on it reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings copies and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // Login state affects only the wishlist icon's visibility, through mask 0x46.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            // The switch also feeds only mask 0x46, and it is combined with login state in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSliderMode(java.lang.String SliderMode) {
        // No dirty bit is set and no rebind is requested. executeBindings never reads this value.
        this.mSliderMode = SliderMode;
    }
    @Override
    public void setHandler(app.product.actions.ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x10 is in no mask of executeBindings. A new handler needs no rebind because the
            // click callbacks read mHandler when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other localFieldId returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.product.data.ProductData) object, fieldId);
        }
        return false;
    }
    // field id 0 is the whole object, 38 its wishlist state
    private boolean onChangeData(app.product.data.ProductData Data, int fieldId) {
        // Returning true asks for a rebind. 0x1 redoes all data-derived views, while field 38 sets
        // only 0x20, which redraws the wishlist icon alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // values even if a setter runs meanwhile.
        app.product.data.ProductData data = mData;
        java.lang.String priceReduce = null;
        boolean dataAddToCartDisable = false;
        java.lang.String dataThumbNail = null;
        java.lang.String addToCartText = null;
        android.graphics.drawable.Drawable priceUnitStrikethrough = null;
        java.lang.String dataName = null;
        int addToCartTint = 0;
        boolean dataPriceReduceIsEmpty = false;
        int wishlistIconVisibility = 0;
        boolean isLoggedIn = mIsLoggedIn;
        boolean dataPriceReduceNotEmpty = false;
        String priceUnitTextStyle = null;
        boolean addToCartEnabled = false;
        android.graphics.drawable.Drawable wishlistIcon = null;
        java.lang.String priceUnit = null;
        boolean wishlistEnabled = mWishlistEnabled;
        app.product.actions.ProductHandler handler = mHandler;
        boolean isAddedToWishlist = false;

        // 0x61 covers data, its wishlist state and full rebind. The inner 0x41 block skips the
        // price and button work when only the wishlist state changed.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                // With null data every value keeps its default: an enabled accent-coloured button
                // labelled add_to_bag, empty texts and no strikethrough.
                if (data != null) {
                    // read data.priceUnit
                    priceUnit = data.getPriceUnit();
                    // read data.thumbNail
                    dataThumbNail = data.getThumbNail();
                    // read data.addToCartDisable
                    dataAddToCartDisable = data.isAddToCartDisable();
                    // read data.priceReduce
                    priceReduce = data.getPriceReduce();
                    // read data.name
                    dataName = data.getName();
                }
                // These bits go only into the local copy and are not read later in this pass.
                if ((dirtyFlags & 0x41L) != 0) {
                    if(dataAddToCartDisable) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, addToCartDisable true gives a red tint, the back_soon label and a
                // button that is not clickable. False gives colorAccent, add_to_bag and a
                // clickable button.
                if (dataAddToCartDisable) {
                    // read R.color.red
                    addToCartTint = getColorFromResource(mboundView5, R.color.red);
                }
                else {
                    // read R.color.colorAccent
                    addToCartTint = getColorFromResource(mboundView5, R.color.colorAccent);
                }
                // read !data.addToCartDisable
                addToCartEnabled = !dataAddToCartDisable;
                if (dataAddToCartDisable) {
                    // read R.string.back_soon
                    addToCartText = mboundView5.getResources().getString(R.string.back_soon);
                }
                else {
                    // read R.string.add_to_bag
                    addToCartText = mboundView5.getResources().getString(R.string.add_to_bag);
                }
                // A null priceReduce leaves the empty flag false, so it is treated like a reduced
                // price: strikethrough on, and the reduced text view shown with null text.
                if (priceReduce != null) {
                    // read data.priceReduce.isEmpty()
                    dataPriceReduceIsEmpty = priceReduce.isEmpty();
                }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataPriceReduceIsEmpty) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read !data.priceReduce.isEmpty()
                dataPriceReduceNotEmpty = !dataPriceReduceIsEmpty;
                // For example, priceReduce "" gives a bold priceUnit with no strikethrough and
                // hides the reduced price. "9.99" gives a normal, struck-through priceUnit beside
                // a visible reduced price.
                if (dataPriceReduceIsEmpty) {
                    // read "bold"
                    priceUnitTextStyle = "bold";
                }
                else {
                    // read "normal"
                    priceUnitTextStyle = "normal";
                }
                if (dataPriceReduceIsEmpty) {
                    priceUnitStrikethrough = null;
                }
                else {
                    // read R.drawable.bg_strikethrough
                    priceUnitStrikethrough = getDrawableFromResource(mboundView3, R.drawable.bg_strikethrough);
                }
            }
            // This runs for any bit in 0x61, so a 0x20-only change gets here without redoing the
            // price and button work. Null data leaves the flag false, which gives the grey icon.
            if (data != null) {
                // read data.isAddedToWishlist
                isAddedToWishlist = data.isAddedToWishlist();
            }
            if((dirtyFlags & 0x61L) != 0) {
                if(isAddedToWishlist) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (isAddedToWishlist) {
                // read R.drawable.ic_vector_wishlist_red_24dp
                wishlistIcon = getDrawableFromResource(mboundView6, R.drawable.ic_vector_wishlist_red_24dp);
            }
            else {
                // read R.drawable.ic_vector_wishlist_grey_24dp
                wishlistIcon = getDrawableFromResource(mboundView6, R.drawable.ic_vector_wishlist_grey_24dp);
            }
        }
        // 0x46 covers login, the wishlist switch and full rebind.
        if((dirtyFlags & 0x46L) != 0) {
            if((dirtyFlags & 0x46L) != 0) {
                if(isLoggedIn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Forcing the local copy to false leaves mWishlistEnabled unchanged. Logged out with the
        // switch on, the icon is still GONE.
        if((dirtyFlags & 0x46L) != 0) {
            // the wishlist button is only shown to logged-in users
            if(!isLoggedIn) {
                    wishlistEnabled = false;
            }
            if((dirtyFlags & 0x46L) != 0) {
                if(wishlistEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read wishlistEnabled ? View.VISIBLE : View.GONE
            wishlistIconVisibility = ((wishlistEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind. They stay valid because each callback
            // looks up the handler at click time.
            this.mboundView0.setOnClickListener(mCallback33);
            // A row tap fires source 1 (viewProduct). A tap on the icon fires source 3
            // (onClickWishlistIcon).
            this.mboundView6.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // Runs on a data change or a full rebind. With null data, every view gets the defaults
            // computed above.
            ViewBindingAdapter.setBackground(this.mboundView3, priceUnitStrikethrough);
            TextViewBindingAdapter.setText(this.mboundView3, priceUnit);
            BindingAdapters.setTextStyle(this.mboundView3, priceUnitTextStyle);
            TextViewBindingAdapter.setText(this.mboundView4, priceReduce);
            BindingAdapters.setVisibility(this.mboundView4, dataPriceReduceNotEmpty, 0);
            TextViewBindingAdapter.setText(this.mboundView5, addToCartText);
            // The third argument sets clickability, so a disabled product (red, "back_soon")
            // ignores taps on the button.
            ViewBindingAdapter.setOnClick(this.mboundView5, mCallback34, addToCartEnabled);
            // The placeholder drawable is looked up on every data pass and handed to
            // BindingAdapters together with the thumbnail URL, which is null when data is null.
            BindingAdapters.setImageUrl(this.productImage, dataThumbNail, getDrawableFromResource(this.productImage, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, ImageConfig.ImageSize.PRODUCT_GENERIC);
            TextViewBindingAdapter.setText(this.productName, dataName);
            // setBackgroundTintList needs API 21, so older devices keep the button's default
            // background colour.
            if (getBuildSdkInt() >= 21) {
                // Wraps the single colour in a ColorStateList, so every state of the button uses
                // the same tint.
                this.mboundView5.setBackgroundTintList(Converters.convertColorToColorStateList(addToCartTint));
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The value is always VISIBLE or GONE, never INVISIBLE, so a hidden icon takes no
            // space in the row.
            this.mboundView6.setVisibility(wishlistIconVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // This also runs on 0x20 alone, so a wishlist state change only swaps the red and grey
            // icons.
            BindingAdapters.srcCompat(this.mboundView6, wishlistIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case reads mHandler at click time. While it is null, the click does nothing.
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.actions.ProductHandler handler = mHandler;
                // view
                android.view.View view = callbackArg_0;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // Only the wishlist case passes the clicked view on. The other two cases call
                    // handler methods that take no argument.
                    handler.onClickWishlistIcon(view);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.actions.ProductHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addToCart();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                app.product.actions.ProductHandler handler = mHandler;

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.viewProduct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
