/*
 * Binds the activity_product_catalog screen. Its constructor receives the nine views from that
 * layout and keeps them as final public fields, so callers reach the toolbar, search view, filter
 * drawer, product list and count labels directly. Four bound values are exposed through getters
 * over protected fields: the application object, the catalog data, the home page response and a
 * title. Their abstract setters leave storage and view updates to a concrete subclass. The static
 * inflate and bind factories supply the layout id and the default binding component before handing
 * off to ViewDataBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

import app.catalog.data.CatalogData;
import app.home.data.HomePageResponse;

public abstract class ProductCatalogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final NavigationView filterLayout;
    @NonNull
    public final FloatingActionButton floatingButton;
    @NonNull
    public final AppCompatTextView footerTv;
    @NonNull
    public final RecyclerView productCatalogRv;
    @NonNull
    public final AppCompatTextView productCountTv;
    @NonNull
    public final MaterialSearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    // variables
    protected OdooApplication mApplication;
    protected CatalogData mData;
    protected HomePageResponse mHomePageResponse;
    protected String mTitle;

    protected ProductCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , FrameLayout container
                                    , ImageView filterIcon
                                    , NavigationView filterLayout
                                    , FloatingActionButton floatingButton
                                    , AppCompatTextView footerTv
                                    , RecyclerView productCatalogRv
                                    , AppCompatTextView productCountTv
                                    , MaterialSearchView searchView
                                    , Toolbar toolbar
    ) {
        // The superclass call has to come first. The final view fields are assigned only after it
        // and cannot change later.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.floatingButton = floatingButton;
        this.footerTv = footerTv;
        this.productCatalogRv = productCatalogRv;
        this.productCountTv = productCountTv;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    /**
     * Delegates with the default component. Passing attachToRoot true adds the inflated hierarchy
     * to root at once.
     */
    public static ProductCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflateInternal calls and the bind call name activity_product_catalog, so changing the
     * layout means editing all three.
     */
    @Deprecated
    public static ProductCatalogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ProductCatalogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_product_catalog, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root carries no parent layout parameters and the
     * caller must attach it or set it as content.
     */
    public static ProductCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCatalogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ProductCatalogBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_product_catalog, null, false, bindingComponent);
    }

    /**
     * Expects a view that was already inflated from activity_product_catalog.
     */
    public static ProductCatalogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductCatalogBinding bind(View view, Object bindingComponent) {
        return (ProductCatalogBinding) bind(bindingComponent, view, R.layout.activity_product_catalog);
    }

    @Nullable
    public OdooApplication getApplication() {
        return mApplication;
    }

    /**
     * The setters are abstract, so the getters only reflect what a subclass setter has stored.
     */
    public abstract void setApplication(@Nullable OdooApplication Application);

    @Nullable
    public CatalogData getData() {
        return mData;
    }

    /**
     * Data may be null, in which case getData also returns null.
     */
    public abstract void setData(@Nullable CatalogData Data);

    @Nullable
    public HomePageResponse getHomePageResponse() {
        return mHomePageResponse;
    }

    public abstract void setHomePageResponse(@Nullable HomePageResponse HomePageResponse);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);
}
