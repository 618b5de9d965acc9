/*
 * Fills one product card from a ProductData, a login flag, a wishlist flag, a slider mode and a
 * ProductHandler, and sends three different clicks back to the handler. Setters, and changes
 * reported by the data object, each set a dirty bit. executeBindings takes a snapshot of the bits,
 * recomputes only the derived values whose mask matches, then applies them to views. The data
 * object is the only registered observable, so a change it reports starts a rebind without a new
 * setData call. The handler is never read while binding; the click code reads it at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.callback.ClickCallback;
import app.product.actions.ProductHandler;
import app.product.data.ProductData;

import com.metro.ecommerce3.R;

public class ProductGridItemBindingImpl extends ProductGridItemBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds every bound view through its tag and none by
        // resource id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    public ProductGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, then the image, wishlist button, name, price unit, reduced
        // price and add-to-cart button in 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the data object observation slot 0. Slots 6, 1 and 3
        // become addToCart, productImage and productName.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the binding tags mapBindings relied on, for the exposed views as well as the
        // private ones.
        this.addToCart.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new ClickCallback(this, 1);
        mCallback32 = new ClickCallback(this, 3);
        mCallback31 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so the first pass computes
                // and applies every derived value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null value for id 33 or 14 throws NullPointerException when
        // unboxed, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setData((ProductData) variable);
        }
        else if (33 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else if (14 == variableId) {
            setWishlistEnabled((boolean) variable);
        }
        else if (47 == variableId) {
            setSliderMode((String) variable);
        }
        else if (3 == variableId) {
            setHandler((ProductHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProductData Data) {
        // Points observation slot 0 at the new object before storing it, so that object's property
        // changes reach onFieldChange. The previous object's changes no longer do.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        // Sets bit 0x2, which is part of mask 0x46, so a login change recomputes only the wishlist
        // button's visibility.
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setWishlistEnabled(boolean WishlistEnabled) {
        this.mWishlistEnabled = WishlistEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSliderMode(@Nullable String SliderMode) {
        // Bit 0x8 is only in mask 0x48, so a new slider mode only resizes the root width.
        this.mSliderMode = SliderMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ProductHandler Handler) {
        // Bit 0x10 is in none of the executeBindings masks, so this pass changes no view. The
        // click cases read mHandler when the click happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the data object, is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((ProductData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(ProductData Data, int fieldId) {
        // Field id 0 sets the same bit as setData and refreshes every view derived from data.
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
            // Snapshot and reset under the setters' lock, so a change that arrives during binding
            // sets a fresh bit and is bound in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are what the views receive when data is null or when a branch is skipped.
        java.lang.String dataPriceUnit = null;
        ProductData data = mData;
        boolean dataAddedToWishlist = false;
        java.lang.String dataPriceReduce = null;
        java.lang.String dataPriceStyle = null;
        int dataAddToCartTint = 0;
        boolean dataPriceReduceEmpty = false;
        boolean dataAddToCartDisable = false;
        java.lang.String dataName = null;
        java.lang.String dataThumbNail = null;
        boolean dataAddToCartEnabled = false;
        java.lang.String dataAddToCartText = null;
        android.graphics.drawable.Drawable wishlistIconDrawable = null;
        android.graphics.drawable.Drawable priceUnitBackgroundDrawable = null;
        boolean isLoggedIn = mIsLoggedIn;
        boolean wishlistEnabled = mWishlistEnabled;
        int wishlistEnabledVISIBLEGONE = 0;
        java.lang.String sliderMode = mSliderMode;
        float mboundView0LayoutWidth = 0;
        boolean sliderModeEqualsDefault = false;
        ProductHandler handler = mHandler;

        // 0x61 covers setData, data field 38 and a full rebind, so the wishlist icon is recomputed
        // in all three cases.
        if ((dirtyFlags & 0x61L) != 0) {


            // 0x41 leaves out the field-38 bit, so a wishlist-only change skips re-reading the
            // name, prices and thumbnail.
            if ((dirtyFlags & 0x41L) != 0) {

                    // With null data every value keeps its default. addToCartDisable stays false,
                    // which leaves the button enabled, labelled add_to_bag and tinted colorAccent.
                    if (data != null) {
                        // read data.priceUnit
                        dataPriceUnit = data.getPriceUnit();
                        // read data.thumbNail
                        dataThumbNail = data.getThumbNail();
                        // read data.addToCartDisable
                        dataAddToCartDisable = data.isAddToCartDisable();
                        // read data.priceReduce
                        dataPriceReduce = data.getPriceReduce();
                        // read data.name
                        dataName = data.getName();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataAddToCartDisable) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // the button is enabled unless adding to the cart is disabled
                    dataAddToCartEnabled = !dataAddToCartDisable;
                    // button text depends on data.addToCartDisable
                    dataAddToCartText = dataAddToCartDisable ? addToCart.getResources().getString(R.string.back_soon) : addToCart.getResources().getString(R.string.add_to_bag);
                    // button tint depends on data.addToCartDisable
                    dataAddToCartTint = dataAddToCartDisable ? ViewDataBinding.getColorFromResource(addToCart, R.color.red) : ViewDataBinding.getColorFromResource(addToCart, R.color.colorAccent);

                    // A null priceReduce leaves the empty flag false, which is treated like a
                    // reduced price being present. Example: "" gives bold text, no strikethrough
                    // and a hidden reduced view; "9.99" gives normal text, the struck background
                    // and a shown reduced view.
                    if (dataPriceReduce != null) {
                        // read data.priceReduce.empty
                        dataPriceReduceEmpty = dataPriceReduce.isEmpty();
                    }
                if((dirtyFlags & 0x41L) != 0) {
                    if(dataPriceReduceEmpty) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // the price unit is bold when there is no reduced price
                    dataPriceStyle = dataPriceReduceEmpty ? "bold" : "normal";
                    // the price unit is struck through when a reduced price is shown
                    priceUnitBackgroundDrawable = dataPriceReduceEmpty ? null : getDrawableFromResource(mboundView4, R.drawable.bg_strikethrough);
            }

                // Read even when only field 38 changed, because this block sits under mask 0x61
                // and not 0x41.
                if (data != null) {
                    // read data.addedToWishlist
                    dataAddedToWishlist = data.isAddedToWishlist();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(dataAddedToWishlist) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // red wishlist icon when the product is in the wishlist, grey otherwise
                wishlistIconDrawable = dataAddedToWishlist ? getDrawableFromResource(mboundView2, R.drawable.ic_vector_wishlist_red_24dp) : getDrawableFromResource(mboundView2, R.drawable.ic_vector_wishlist_grey_24dp);
        }
        // 0x46 covers the login bit, the wishlist bit and a full rebind, so either flag recomputes
        // visibility.
        if ((dirtyFlags & 0x46L) != 0) {
            if(isLoggedIn) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {



                // Only the local copy is forced to false; mWishlistEnabled keeps its value.
                // Example: with wishlistEnabled true and isLoggedIn false the button is GONE, and
                // a later setIsLoggedIn(true) shows it without setting the wishlist flag again.
                if (!isLoggedIn) {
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
                wishlistEnabledVISIBLEGONE = wishlistEnabled? View.VISIBLE : View.GONE;
        }
        // Only an exact "default" selects the product_container_small dimension. null or any other
        // string gives -1.0F.
        if ((dirtyFlags & 0x48L) != 0) {



                // read sliderMode.equals("default")
                sliderModeEqualsDefault = sliderMode != null ? sliderMode.equals("default") : false;
            if((dirtyFlags & 0x48L) != 0) {
                if(sliderModeEqualsDefault) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read sliderMode.equals("default") ? @dimen/product_container_small : -1
                mboundView0LayoutWidth = sliderModeEqualsDefault ? mboundView0.getResources().getDimension(R.dimen.product_container_small) : -1.0F;
        }
        // Applies the values computed under 0x41 in one group, so text, style, image and click
        // state change together.
        if ((dirtyFlags & 0x41L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                // setBackgroundTintList exists only from API 21. On older builds the tint is not
                // applied, but the text and click state below still are.
                this.addToCart.setBackgroundTintList(Converters.convertColorToColorStateList(dataAddToCartTint));
            }
            TextViewBindingAdapter.setText(this.addToCart, dataAddToCartText);
            // The clickable flag follows addToCartEnabled, so a product whose add to cart is
            // disabled keeps the listener but is not clickable.
            ViewBindingAdapter.setOnClick(this.addToCart, mCallback32, dataAddToCartEnabled);
            ViewBindingAdapter.setBackground(this.mboundView4, priceUnitBackgroundDrawable);
            TextViewBindingAdapter.setText(this.mboundView4, dataPriceUnit);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setTextStyle(this.mboundView4, dataPriceStyle);
            TextViewBindingAdapter.setText(this.mboundView5, dataPriceReduce);
            // The reduced-price view is shown only when priceReduce is not empty, which includes
            // the null case traced above.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView5, !dataPriceReduceEmpty, 0);
            // Loads the thumbnail through the helper and passes the grey placeholder drawable
            // together with the helper's PRODUCT_GENERIC size.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.productImage, dataThumbNail, ViewDataBinding.getDrawableFromResource(this.productImage, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageConfig.ImageSize.PRODUCT_GENERIC);
            TextViewBindingAdapter.setText(this.productName, dataName);
        }
        // These listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback30);
            this.mboundView2.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // Applied only when the slider mode changed or on a full rebind.
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setLayoutWidth(this.mboundView0, mboundView0LayoutWidth);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Uses the value after the login check above, never the raw wishlistEnabled field.
            this.mboundView2.setVisibility(wishlistEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Refreshed under 0x61, so a field-38 change swaps between the red and grey icons
            // without touching the other views.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.srcCompat(this.mboundView2, wishlistIconDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local and does nothing when it is null, so clicks
        // before setHandler are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean handlerJavaLangObjectNull = false;
                ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The root click opens the product; the handler gets no arguments and reads
                    // what it needs on its own.
                    handler.viewProduct();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean handlerJavaLangObjectNull = false;
                ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    // Only the wishlist click passes the clicked view along to the handler.
                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean handlerJavaLangObjectNull = false;
                ProductHandler handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Reached only while the button is clickable, which the setOnClick flag ties
                    // to addToCartDisable being false.
                    handler.addToCart();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 data, 0x2 isLoggedIn, 0x4 wishlistEnabled, 0x8 sliderMode,
    // 0x10 handler, 0x20 observed field 38 of data, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
