/*
 * Binds a product detail screen's views to a ProductData object, a title string and two handler
 * objects. Setters and observed changes on the data set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, derives texts, colours, drawables and visibilities
 * from the data and from AccessHelper checks, and writes them to views in groups gated by the
 * bits, so a change touches only the views that depend on it. Eight ClickCallback listeners,
 * attached on a full rebind, route clicks back into _internalCallbackOnClick, which forwards each
 * one to whichever handler is current at click time.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.custom.WrapContentViewPager;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.ImageConfig;

import app.ui.callback.ClickCallback;
import app.model.Seller;
import app.product.data.ProductData;
import app.product.actions.ProductHandler;
import app.product.ReviewHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ClickCallback.ClickListener so that every ClickCallback built with this binding
 * reports its click here, tagged with the numeric source id it was created with.
 */
public class ProductDetailBinding extends ProductActivityBinding implements ClickCallback.ClickListener {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 26 to 35 of the 36-slot array that mapBindings fills; the
     * constructors cast each slot by position, so a slot number here must match the cast for the
     * same index there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.container, 27);
        sViewsWithIds.put(R.id.activity_product, 28);
        sViewsWithIds.put(R.id.product_slider_view_pager, 29);
        sViewsWithIds.put(R.id.uomSpinner, 30);
        sViewsWithIds.put(R.id.uomtitle, 31);
        sViewsWithIds.put(R.id.attributes_container, 32);
        sViewsWithIds.put(R.id.rvAlternativeProduct, 33);
        sViewsWithIds.put(R.id.product_not_available_tv, 34);
        sViewsWithIds.put(R.id.search_view, 35);
    }

    /**
     * The mboundView fields hold views that only this class writes to; the numeric suffix is the
     * slot they were taken from, e.g. mboundView11 is bindings[11].
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView11;
    @NonNull
    private final CardView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView14;
    @NonNull
    private final AppCompatTextView mboundView15;
    @NonNull
    private final AppCompatTextView mboundView16;
    @NonNull
    private final AppCompatTextView mboundView17;
    @NonNull
    private final LinearLayoutCompat mboundView18;
    @NonNull
    private final AppCompatTextView mboundView19;
    @NonNull
    private final ScrollView mboundView2;
    @NonNull
    private final AppCompatRatingBar mboundView20;
    @NonNull
    private final AppCompatButton mboundView21;
    @NonNull
    private final AppCompatTextView mboundView22;
    @NonNull
    private final ProgressBar mboundView25;
    @NonNull
    private final ImageButton mboundView4;
    @NonNull
    private final Button mboundView7;
    /**
     * The number passed to each ClickCallback in the constructor, not the field's suffix, selects
     * the case in _internalCallbackOnClick; e.g. mCallback14 carries id 1 and ends in
     * onClickWishlistIcon.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;
    /**
     * Pending work, read and written only under synchronized(this): 0x1 data, 0x2 review handler,
     * 0x4 handler, 0x8 title, 0x10 and 0x20 observed data fields, 0x40 full rebind; the higher
     * bits used in executeBindings exist only in its local copy.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns the 36-element array that the private
     * constructor unpacks by index.
     */
    public ProductDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes,
                sViewsWithIds));
    }

    private ProductDetailBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The 1 is the number of observed-object slots, matching the single updateRegistration(0,
        // ...) in setData.
        super(bindingComponent, root, 1
                , (LinearLayoutCompat) bindings[28]
                , (AppCompatTextView) bindings[24]
                , (LinearLayoutCompat) bindings[23]
                , (LinearLayoutCompat) bindings[32]
                , (FrameLayout) bindings[27]
                , (CircleImageView) bindings[13]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[34]
                , (TabLayout) bindings[5]
                , (WrapContentViewPager) bindings[29]
                , (AppCompatButton) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (RecyclerView) bindings[33]
                , (MaterialSearchView) bindings[35]
                , (Toolbar) bindings[26]
                , (AppCompatTextView) bindings[8]
                , (AppCompatSpinner) bindings[30]
                , (TextView) bindings[31]
                , (ImageButton) bindings[3]
        );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, once
        // the view is held in a field.
        this.addToCartButton.setTag(null);
        this.addToCartLayout.setTag(null);
        this.customerProfileImage.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (AppCompatRatingBar) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (ProgressBar) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.productNameTv.setTag(null);
        this.productSliderDotsTabLayout.setTag(null);
        this.qtyBtn.setTag(null);
        this.reducePriceTv.setTag(null);
        this.unitPriceTv.setTag(null);
        this.wishlistIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 2);
        mCallback16 = new ClickCallback(this, 3);
        mCallback14 = new ClickCallback(this, 1);
        mCallback19 = new ClickCallback(this, 6);
        mCallback17 = new ClickCallback(this, 4);
        mCallback21 = new ClickCallback(this, 8);
        mCallback20 = new ClickCallback(this, 7);
        mCallback18 = new ClickCallback(this, 5);
        // The 0x40 bit set here is the only bit that attaches the click listeners and sets
        // wishlist icon visibility, so without this call the first pass would leave those views
        // unbound.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: every mask that gates a group of view writes in executeBindings
     * contains 0x40, so this one bit already covers any bits it overwrites.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears the bits under the same lock, so this
     * turns false once a pass has taken them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter; an object of the wrong type fails the cast
     * with ClassCastException, and an unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setReviewHandler((ReviewHandler) variable);
        } else if (3 == variableId) {
            setHandler((ProductHandler) variable);
        } else if (44 == variableId) {
            setTitle((String) variable);
        } else if (4 == variableId) {
            setData((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is tested by no view group, because case 7 of _internalCallbackOnClick reads
     * mReviewHandler at click time; a new handler takes effect on the next click without rewriting
     * any view.
     */
    @Override
    public void setReviewHandler(@Nullable ReviewHandler ReviewHandler) {
        this.mReviewHandler = ReviewHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    /**
     * As with the review handler, bit 0x4 drives no view write; the click cases read mHandler when
     * the click happens.
     */
    @Override
    public void setHandler(@Nullable ProductHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Bit 0x8 appears only in mask 0x48, so a new title rewrites only mboundView1.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * updateRegistration moves observation of slot 0 from the previous data object to this one, so
     * later field changes arrive in onFieldChange with localFieldId 0; bit 0x1 is in every
     * data-derived mask, so new data recomputes everything except the title.
     */
    @Override
    public void setData(@Nullable ProductData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so any other localFieldId is ignored; returning true is what
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((ProductData) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole object changed and sets 0x1 for a full data pass; field 38 sets
     * 0x10, which only the wishlist group (mask 0x51) tests; field 57 sets 0x20, which only the
     * quantity group (mask 0x61) tests; e.g. a change to field 57 rewrites qtyBtn and leaves
     * stock, price and reviews alone.
     */
    private boolean onChangeData(ProductData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and computes every value before writing any view, so each view is
     * written at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs while views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of inputs even
        // if a setter replaces a field meanwhile.
        ReviewHandler reviewHandler = mReviewHandler;
        ProductHandler handler = mHandler;
        String title = mTitle;
        ProductData data = mData;

        // Higher bits in the local copy record which way a condition went and are read later in
        // this same pass, e.g. 0x4000 means reviews are allowed and 0x200 means data is non-null.
        if ((dirtyFlags & 0x41L) != 0) {
            if (AccessHelper.isAllowedReview(getRoot().getContext())) {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x100000000000L;
            } else {
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x80000000000L;
            }
        }

        // Defaults used when data is null or a group is not dirty: zero rating and counts, false
        // flags, null strings, and visibilities of 0, which equals View.VISIBLE.
        float dataProductAvgRating = 0.0f;
        boolean dataIsInStock = false;
        boolean dataIsNull = false;
        int scrollViewVisibility = 0;
        int sellerCardVisibility = 0;
        boolean showDescription = false;
        int dataTotalreviewsAvailable = 0;
        String sellerMessage = null;
        String quantityText = null;
        String unitPriceTextStyle = null;
        String dataPriceUnit = null;
        String sellerProfileImage = null;
        String dataDescription = null;
        String dataPriceReduce = null;
        Drawable wishlistDrawable = null;
        Drawable unitPriceBackground = null;
        String averageRatingText = null;
        boolean showPriceReduce = false;
        String dataName = null;
        String sellerAverageRatingText = null;
        String sellerName = null;
        String customerReviewsText = null;
        int sliderDotsVisibility = 0;
        int forecastVisibility = 0;
        int progressBarVisibility = 0;
        int alternativeProductsVisibility = 0;

        // Mask 0x71 is new data, either observed field, or a full rebind; the blocks inside narrow
        // it to the bits each one needs.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x41L) != 0) {
                List<String> dataImages = null;
                ArrayList<ProductData> dataAlternativeProducts = null;
                Seller dataSeller = null;
                String dataForecastQuantity = null;

                // Each getter is read once; with null data every derived value keeps its default,
                // so e.g. customerReviewsText is still formatted, with a count of 0.
                if (data != null) {
                    dataImages = data.getImages();
                    dataProductAvgRating = data.getProductAvgRating();
                    dataPriceUnit = data.getPriceUnit();
                    dataAlternativeProducts = data.getAlternativeProducts();
                    dataName = data.getName();
                    dataSeller = data.getSeller();
                    dataIsInStock = data.isInStock();
                    dataDescription = data.getDescription();
                    dataTotalreviewsAvailable = data.getTotalReviewsAvailable();
                    dataPriceReduce = data.getPriceReduce();
                    dataForecastQuantity = data.getForecastQuantity();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataIsInStock) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (dataIsInStock) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }

                dataIsNull = data == null;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataIsNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                int dataImagesSize = dataImages != null ? dataImages.size() : 0;
                // Both rating strings are formatted even for null data, e.g.
                // average_rating_out_of_5 with 0.0f.
                averageRatingText = mboundView7.getResources()
                        .getString(R.string.average_rating_out_of_5, dataProductAvgRating);
                boolean dataSellerNotNull = dataSeller != null;
                customerReviewsText = mboundView19.getResources()
                        .getString(R.string.x_customer_reviews, dataTotalreviewsAvailable);
                boolean dataForecastQuantityIsNull = dataForecastQuantity == null;
                // Null data is treated as loading: progress bar mboundView25 visible and scroll
                // view mboundView2 gone; once data is set the two swap.
                scrollViewVisibility = dataIsNull ? View.GONE : View.VISIBLE;
                progressBarVisibility = dataIsNull ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataSellerNotNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataForecastQuantityIsNull) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                int dataAlternativeProductsSize = dataAlternativeProducts != null ? dataAlternativeProducts.size() : 0;
                float dataSellerAverageRating = 0.0f;
                if (dataSeller != null) {
                    sellerMessage = dataSeller.getMessage();
                    dataSellerAverageRating = dataSeller.getAverageRating();
                    sellerName = dataSeller.getSellerName();
                    sellerProfileImage = dataSeller.getSellerProfileImage();
                }
                // showDescription turns false only for a non-null, empty description.
                boolean dataDescriptionIsEmpty = dataDescription != null ? dataDescription.isEmpty() : false;
                // Null and "" both count as no reduced price: reducePriceTv is hidden and
                // unitPriceTv is bold with no background; any non-empty value shows the reduced
                // price and draws the unit price in normal weight over bg_strikethrough.
                boolean dataPriceReduceIsEmpty = true;
                if (dataPriceReduce != null) {
                    dataPriceReduceIsEmpty = dataPriceReduce.isEmpty();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataPriceReduceIsEmpty) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // With fewer than two images the dots become INVISIBLE, keeping their space; e.g.
                // one image hides them, two show them.
                boolean dataImagesSizeLessThanTwo = dataImagesSize < 2;
                // The seller card is shown only when getSeller is non-null; otherwise seller name,
                // rating text and message stay null.
                sellerCardVisibility = dataSellerNotNull ? View.VISIBLE : View.GONE;
                // forecastVisibility depends on the forecast string being non-null and controls
                // mboundView11, which also carries the out-of-stock text, so a null forecast
                // string hides that text too.
                forecastVisibility = dataForecastQuantityIsNull ? View.GONE : View.VISIBLE;
                // The alternative products title mboundView22 is shown for a list of at least one
                // item; a null list counts as zero.
                boolean hasAlternativeProducts = dataAlternativeProductsSize > 0;
                sellerAverageRatingText = mboundView15.getResources()
                        .getString(R.string.average_rating_out_of_5, dataSellerAverageRating);
                showDescription = !dataDescriptionIsEmpty;
                showPriceReduce = !dataPriceReduceIsEmpty;
                // the unit price is struck through when a reduced price is shown
                unitPriceBackground = dataPriceReduceIsEmpty ? null
                        : getDrawableFromResource(unitPriceTv, R.drawable.bg_strikethrough);
                unitPriceTextStyle = dataPriceReduceIsEmpty ? "bold" : "normal";
                if ((dirtyFlags & 0x41L) != 0) {
                    if (dataImagesSizeLessThanTwo) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (hasAlternativeProducts) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                sliderDotsVisibility = dataImagesSizeLessThanTwo ? View.INVISIBLE : View.VISIBLE;
                alternativeProductsVisibility = hasAlternativeProducts ? View.VISIBLE : View.GONE;
            }

            // This group also runs for bit 0x10 alone, so a wishlist change swaps only the icon:
            // red drawable when added, grey otherwise.
            if ((dirtyFlags & 0x51L) != 0) {
                boolean dataIsAddedToWishlist = false;
                if (data != null) {
                    dataIsAddedToWishlist = data.isAddedToWishlist();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (dataIsAddedToWishlist) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if (dataIsAddedToWishlist) {
                    wishlistDrawable = getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_wishlist_red_24dp);
                } else {
                    wishlistDrawable = getDrawableFromResource(wishlistIcon, R.drawable.ic_vector_wishlist_grey_24dp);
                }
            }

            // Runs for bit 0x20 alone on a quantity change; the count falls back to 0 for null
            // data.
            if ((dirtyFlags & 0x61L) != 0) {
                int dataQuantity = 0;
                if (data != null) {
                    dataQuantity = data.getQuantity();
                }
                quantityText = qtyBtn.getResources().getString(R.string.qty_x_int, dataQuantity);
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if (AccessHelper.isLoggedIn(getRoot().getContext())) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (AccessHelper.isLoggedIn(getRoot().getContext())
                        && AccessHelper.isAllowedWishlist(getRoot().getContext())) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        int forecastQuantityColor = 0;
        String forecastQuantityText = null;
        // Bits 0x10000 and 0x10000000 are set together only when data is in stock, so the forecast
        // integer is read only for in-stock products.
        if ((dirtyFlags & 0x10010000L) != 0) {
            int dataForecastQuantityInt = 0;
            if (data != null) {
                dataForecastQuantityInt = data.getForecastQuantityInt();
            }
            if ((dirtyFlags & 0x10000000L) != 0) {
                // Stock counts under 10 are shown in yellow_800 and the rest in green_400; e.g. 7
                // is yellow and 10 is green.
                boolean lowForecastQuantity = dataForecastQuantityInt < 10;
                if ((dirtyFlags & 0x10000000L) != 0) {
                    if (lowForecastQuantity) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if (lowForecastQuantity) {
                    forecastQuantityColor = getColorFromResource(mboundView11, R.color.yellow_800);
                } else {
                    forecastQuantityColor = getColorFromResource(mboundView11, R.color.green_400);
                }
            }
            // forecastQuantityText is built only for in-stock data and stays null otherwise, where
            // out_of_stock is used instead.
            if ((dirtyFlags & 0x10000L) != 0) {
                forecastQuantityText = mboundView11.getResources()
                        .getString(R.string.forecast_quantity_x, dataForecastQuantityInt);
            }
        }

        // Starts from bit 0x200 (non-null data) and hides the add-to-cart layout when out of
        // stock; the null-data case is then forced to GONE below, so the layout shows only for
        // non-null, in-stock data.
        int addToCartLayoutVisibility = ((dirtyFlags & 0x200L) != 0 && !dataIsInStock) ? View.GONE : View.VISIBLE;
        // Both flags need the review permission bit; with reviews allowed, 0 reviews shows only
        // the add-review button (mboundView21), and e.g. 3 reviews shows only the reviews row and
        // average rating; with reviews not allowed both stay hidden.
        boolean noReviews = (dirtyFlags & 0x4000L) != 0 && dataTotalreviewsAvailable == 0;
        boolean hasReviews = (dirtyFlags & 0x100000000000L) != 0 && dataTotalreviewsAvailable > 0;
        String stockText = null;
        int stockTextColor = 0;
        int reviewsVisibility = 0;
        int addReviewVisibility = 0;

        if ((dirtyFlags & 0x41L) != 0) {
            if (dataIsNull) {
                addToCartLayoutVisibility = View.GONE;
            }
            // The permission is checked again here, so both flags are false whenever
            // isAllowedReview returns false at this point in the pass.
            if (!AccessHelper.isAllowedReview(getRoot().getContext())) {
                noReviews = false;
            }
            // In stock shows the forecast text in its threshold colour; out of stock shows the
            // out_of_stock string in red_600.
            stockText = dataIsInStock ? forecastQuantityText
                    : mboundView11.getResources().getString(R.string.out_of_stock);
            stockTextColor = dataIsInStock ? forecastQuantityColor
                    : getColorFromResource(mboundView11, R.color.red_600);
            if (!AccessHelper.isAllowedReview(getRoot().getContext())) {
                hasReviews = false;
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (noReviews) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (hasReviews) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            addReviewVisibility = noReviews ? View.VISIBLE : View.GONE;
            reviewsVisibility = hasReviews ? View.VISIBLE : View.GONE;
        } else {
            addToCartLayoutVisibility = View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind; because the callbacks read the handler
            // fields at click time, replacing a handler never needs them attached again.
            this.addToCartButton.setOnClickListener(mCallback21);
            this.mboundView14.setOnClickListener(mCallback18);
            this.mboundView18.setOnClickListener(mCallback19);
            this.mboundView21.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback16);
            this.qtyBtn.setOnClickListener(mCallback17);
            this.wishlistIcon.setOnClickListener(mCallback14);
            // The wishlist icon is visible only when the user is logged in and the wishlist is
            // allowed; this is evaluated only under 0x40, so a later change in either check shows
            // up after invalidateAll.
            this.wishlistIcon.setVisibility((AccessHelper.isLoggedIn(getRoot().getContext())
                    && AccessHelper.isAllowedWishlist(getRoot().getContext())) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.addToCartLayout.setVisibility(addToCartLayoutVisibility);
            // Loads the seller image through BindingAdapters.setImageUrl with ic_men_avatar as the
            // drawable passed alongside, Glide's disk cache turned off with
            // DiskCacheStrategy.NONE, and the small profile image size.
            BindingAdapters.setImageUrl(this.customerProfileImage, sellerProfileImage,
                    getDrawableFromResource(this.customerProfileImage, R.drawable.ic_men_avatar),
                    com.bumptech.glide.load.engine.DiskCacheStrategy.NONE, true, ImageConfig.ImageSize.PROFILE_PIC_SMALL);
            TextViewBindingAdapter.setText(this.mboundView11, stockText);
            this.mboundView11.setTextColor(stockTextColor);
            this.mboundView11.setVisibility(forecastVisibility);
            this.mboundView12.setVisibility(sellerCardVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, sellerName);
            TextViewBindingAdapter.setText(this.mboundView15, sellerAverageRatingText);
            TextViewBindingAdapter.setText(this.mboundView16, sellerMessage);
            TextViewBindingAdapter.setText(this.mboundView17, dataDescription);
            BindingAdapters.setVisibility(this.mboundView17, showDescription, 0);
            this.mboundView18.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, customerReviewsText);
            this.mboundView2.setVisibility(scrollViewVisibility);
            RatingBarBindingAdapter.setRating(this.mboundView20, dataProductAvgRating);
            this.mboundView21.setVisibility(addReviewVisibility);
            this.mboundView22.setVisibility(alternativeProductsVisibility);
            this.mboundView25.setVisibility(progressBarVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, averageRatingText);
            // The average rating button shares reviewsVisibility with the reviews row
            // mboundView18, so both appear or hide together.
            this.mboundView7.setVisibility(reviewsVisibility);
            TextViewBindingAdapter.setText(this.productNameTv, dataName);
            this.productSliderDotsTabLayout.setVisibility(sliderDotsVisibility);
            TextViewBindingAdapter.setText(this.reducePriceTv, dataPriceReduce);
            BindingAdapters.setVisibility(this.reducePriceTv, showPriceReduce, 0);
            ViewBindingAdapter.setBackground(this.unitPriceTv, unitPriceBackground);
            TextViewBindingAdapter.setText(this.unitPriceTv, dataPriceUnit);
            BindingAdapters.setTextStyle(this.unitPriceTv, unitPriceTextStyle);
        }
        // The title is written as HTML text, only when it changed or on a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setHtmlText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.qtyBtn, quantityText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.srcCompat(this.wishlistIcon, wishlistDrawable);
        }

    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // sourceId is the number given to the ClickCallback; ids 3 and 6 both call getAllReviews,
        // from mboundView7 and mboundView18. Each case copies the field to a local once, so the
        // null check and the call use the same reference.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickWishlistIcon(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.shareProduct();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.getAllReviews();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.changeQty();
                }
                break;
            }
            // A click on the seller name does something only when the handler, the data and its
            // seller are all non-null; it then passes the seller's marketplace id.
            case 5: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                ProductData data = mData;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);

                if (handlerJavaLangObjectNull && dataJavaLangObjectNull) {
                    Seller dataSeller = data.getSeller();
                    // data.getSeller() != null
                    boolean dataSellerJavaLangObjectNull = (dataSeller) != (null);

                    if (dataSellerJavaLangObjectNull) {
                        handler.onClickSellerName(dataSeller.getMarketplaceSellerId());
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.getAllReviews();
                }
                break;
            }
            // This case uses the review handler rather than the product handler, so the add-review
            // button does nothing until setReviewHandler has supplied one.
            case 7: {
                // localize variables for thread safety
                app.product.ReviewHandler reviewHandler = mReviewHandler;
                // reviewHandler != null
                boolean reviewHandlerJavaLangObjectNull = (reviewHandler) != (null);
                if (reviewHandlerJavaLangObjectNull) {
                    reviewHandler.onClickAddReview();
                }
                break;
            }
            // The add-to-cart button always passes false to addToCart.
            case 8: {
                // localize variables for thread safety
                ProductHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.addToCart(false);
                }
                break;
            }
        }
    }
}
