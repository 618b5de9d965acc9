package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.custom.WrapContentViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import app.product.actions.ProductHandler;
import app.product.ReviewHandler;
import app.product.data.ProductData;

/**
 * Holds the nineteen views and the data, handler, reviewHandler and title variables of the
 * activity_product layout. The setters are abstract, and the getters only return the m-prefixed
 * fields, so they reflect whatever the subclass setters store there.
 */
public abstract class ProductActivityBinding extends ViewDataBinding {

    /** The LinearLayoutCompat that will be bound. */
    public final LinearLayoutCompat activityProduct;
    

    /** The AppCompatTextView that will be bound. */
    public final AppCompatTextView addToCartButton;
    

    /** The LinearLayoutCompat that will be bound. */
    public final LinearLayoutCompat addToCartLayout;
    

    /** The LinearLayoutCompat that will be bound. */
    public final LinearLayoutCompat attributesContainer;
    

    /** The FrameLayout that will be bound. */
    public final FrameLayout container;
    

    /** The CircleImageView that will be bound. */
    public final CircleImageView customerProfileImage;
    

    /** The AppCompatTextView that will be bound. */
    public final AppCompatTextView productNameTv;
    

    /** The AppCompatTextView that will be bound. */
    public final AppCompatTextView productNotAvailableTv;
    

    /** The TabLayout that will be bound. */
    public final TabLayout productSliderDotsTabLayout;
    

    /** The WrapContentViewPager that will be bound. */
    public final WrapContentViewPager productSliderViewPager;
    

    /** The AppCompatButton that will be bound. */
    public final AppCompatButton qtyBtn;
    

    /** The AppCompatTextView that will be bound. */
    public final AppCompatTextView reducePriceTv;
    

    /** The RecyclerView that will be bound. */
    public final RecyclerView rvAlternativeProduct;
    

    /** The MaterialSearchView that will be bound. */
    public final MaterialSearchView searchView;
    

    /** The Toolbar that will be bound. */
    public final Toolbar toolbar;
    

    /** The AppCompatTextView that will be bound. */
    public final AppCompatTextView unitPriceTv;
    

    /** The AppCompatSpinner that will be bound. */
    public final AppCompatSpinner uomSpinner;
    

    /** The TextView that will be bound. */
    public final TextView uomtitle;
    

    /** The ImageButton that will be bound. */
    public final ImageButton wishlistIcon;
    

    /** The variable that will be bound. */
    protected ProductData mData;
    

    /** The variable that will be bound. */
    protected ProductHandler mHandler;
    

    /** The variable that will be bound. */
    protected ReviewHandler mReviewHandler;
    

    /** The variable that will be bound. */
    protected String mTitle;
    

    /**
     * Bind a layout view and its variables to this instance, using the same
     * {@link androidx.databinding.DataBindingComponent} as the caller. For most cases, use the static
     * {@link #bind(View)} method instead.
     *
     * @param bindingComponent The binding component.
     * @param root The root view of the layout.
     * @param localFieldCount The number of local fields.
     * @param activityProduct The LinearLayoutCompat that will be bound.
     * @param addToCartButton The AppCompatTextView that will be bound.
     * @param addToCartLayout The LinearLayoutCompat that will be bound.
     * @param attributesContainer The LinearLayoutCompat that will be bound.
     * @param container The FrameLayout that will be bound.
     * @param customerProfileImage The CircleImageView that will be bound.
     * @param productNameTv The AppCompatTextView that will be bound.
     * @param productNotAvailableTv The AppCompatTextView that will be bound.
     * @param productSliderDotsTabLayout The TabLayout that will be bound.
     * @param productSliderViewPager The WrapContentViewPager that will be bound.
     * @param qtyBtn The AppCompatButton that will be bound.
     * @param reducePriceTv The AppCompatTextView that will be bound.
     * @param rvAlternativeProduct The RecyclerView that will be bound.
     * @param searchView The MaterialSearchView that will be bound.
     * @param toolbar The Toolbar that will be bound.
     * @param unitPriceTv The AppCompatTextView that will be bound.
     * @param uomSpinner The AppCompatSpinner that will be bound.
     * @param uomtitle The TextView that will be bound.
     * @param wishlistIcon The ImageButton that will be bound.
     */
    protected ProductActivityBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
        LinearLayoutCompat activityProduct,
        AppCompatTextView addToCartButton,
        LinearLayoutCompat addToCartLayout,
        LinearLayoutCompat attributesContainer,
        FrameLayout container,
        CircleImageView customerProfileImage,
        AppCompatTextView productNameTv,
        AppCompatTextView productNotAvailableTv,
        TabLayout productSliderDotsTabLayout,
        WrapContentViewPager productSliderViewPager,
        AppCompatButton qtyBtn,
        AppCompatTextView reducePriceTv,
        RecyclerView rvAlternativeProduct,
        MaterialSearchView searchView,
        Toolbar toolbar,
        AppCompatTextView unitPriceTv,
        AppCompatSpinner uomSpinner,
        TextView uomtitle,
        ImageButton wishlistIcon) {
        // Every view field is final and set only here, so the subclass must supply each view at
        // construction. A view passed as null stays null for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.activityProduct = activityProduct;
        this.addToCartButton = addToCartButton;
        this.addToCartLayout = addToCartLayout;
        this.attributesContainer = attributesContainer;
        this.container = container;
        this.customerProfileImage = customerProfileImage;
        this.productNameTv = productNameTv;
        this.productNotAvailableTv = productNotAvailableTv;
        this.productSliderDotsTabLayout = productSliderDotsTabLayout;
        this.productSliderViewPager = productSliderViewPager;
        this.qtyBtn = qtyBtn;
        this.reducePriceTv = reducePriceTv;
        this.rvAlternativeProduct = rvAlternativeProduct;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.unitPriceTv = unitPriceTv;
        this.uomSpinner = uomSpinner;
        this.uomtitle = uomtitle;
        this.wishlistIcon = wishlistIcon;
    }

    //getters and setters
    public abstract void setData(@Nullable ProductData data);
    public abstract void setHandler(@Nullable ProductHandler handler);
    public abstract void setReviewHandler(@Nullable ReviewHandler ReviewHandler);
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public ProductData getData() {
        // Returns null until a value has been stored in mData.
        return mData;
    }

    @Nullable
    public ProductHandler getHandler() {
        return mHandler;
    }

    @Nullable
    public ReviewHandler getReviewHandler() {
        // Kept apart from mHandler, so review events and product events can go to different
        // objects.
        return mReviewHandler;
    }

    @Nullable
    public String getTitle() {
        // The title is a plain String with no observation, and may be null.
        return mTitle;
    }

@Nullable
    public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as default with DataBindingUtil. With attachToRoot true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout parameters of the root view in activity_product
        // are not applied until the view is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static ProductActivityBinding bind(@NonNull View view) {
        // Uses the default component. The view must be the root of an activity_product layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives the caller's {@link androidx.databinding.DataBindingComponent} and passes it
     * to {@link ViewDataBinding#inflateInternal}.
     */
@NonNull
    @Deprecated
    public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_product resolves to a ProductActivityBinding.
        return (ProductActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product, root, attachToRoot, bindingComponent);
    }

    /**
     * This method receives the caller's {@link androidx.databinding.DataBindingComponent} and passes it
     * to {@link ViewDataBinding#inflateInternal}.
     */
@NonNull
    @Deprecated
    public static ProductActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root's layout parameters are not applied.
        return (ProductActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_product, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ProductActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // activity_product.
        return (ProductActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_product);
    }
}
