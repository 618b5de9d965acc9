/*
 * Shows a paged product list whose source depends on the request type: a category, a slider, a
 * seller or a search. onCreate reads the extras, sets up the drawer and the list, then asks for
 * page 0. Each answer goes to a CatalogObserver, which either replaces mCatalogData or appends to
 * it. Scrolling near the end reaches loadNextPage through NextPageListener, and the lazy-loading
 * flag of mCatalogData keeps only one page request in flight.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.PageCache;
import app.catalog.adapter.CatalogProductListRvAdapter;
import app.catalog.data.CatalogData;
import app.home.data.HomePageResponse;
import app.model.catalog.Category;
import app.order.payload.ProductSliderRequest;
import app.ui.binding.CatalogBinding;
import app.ui.binding.CategoryFilterItemLayoutBinding;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.lorvilia.mobikul.odoo.helper.EndlessRecyclerViewScrollListener;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.metro.ecommerce3.R;

/**
 * A list of products (activity_product_catalog), opened with the "CATALOG_PRODUCT_REQ_TYPE",
 * "CATEGORY_ID" and "CATEGORY_NAME" extras. The list is a grid or a list (the floating button
 * switches), loads its next page as it scrolls, and is sorted or narrowed to a category from the
 * filter drawer.
 */
public class CatalogProductActivity extends MainActivity {

    /**
     * The adapter inflates the list row for this type and the grid card for the other.
     */
    private static final int LIST_VIEW_TYPE = 1;
    /**
     * Columns used when the grid layout is chosen.
     */
    private static final int GRID_SPAN_COUNT = 2;

    public CatalogBinding mBinding;

    /**
     * Defaults to GENERAL_CATEGORY when the extra is missing. It decides which filter key
     * loadProducts sends.
     */
    private CatalogProductRequestType mRequestType;
    /**
     * The category, slider or seller id from the intent. Which of these it means depends on
     * mRequestType.
     */
    private String mCategoryId;
    /**
     * The category picked in the drawer. It is null until a pick is made, and for GENERAL_CATEGORY
     * it takes precedence over mCategoryId.
     */
    private String mFilterCategoryId;
    /**
     * The sort key taken from the tag of the checked radio button. It is null until a sort is
     * picked and is sent as it is.
     */
    private String mOrder;
    /**
     * Holds the products listed so far, the total count and the lazy-loading flag. It is null
     * before page 0 arrives and right after a reload.
     */
    private CatalogData mCatalogData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product_catalog);
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mRequestType = (CatalogProductRequestType) getIntent().getSerializableExtra("CATALOG_PRODUCT_REQ_TYPE");
        if (mRequestType == null) {
            mRequestType = CatalogProductRequestType.GENERAL_CATEGORY;
        }
        mCategoryId = getIntent().getStringExtra("CATEGORY_ID");
        // The same CATEGORY_NAME extra serves as the search text for SEARCH requests; see
        // loadProducts.
        mBinding.setTitle(getIntent().getStringExtra("CATEGORY_NAME"));
        mBinding.setApplication((OdooApplication) getApplication());
        mBinding.floatingButton.setOnClickListener(v -> switchGridAndList());
        mBinding.filterIcon.setOnClickListener(v -> drawer().openDrawer(GravityCompat.END));
        setUpFilterDrawer();
        setUpList();
        // Categories come from a separate request whose answer only fills the binding. The product
        // load below does not wait for it.
        ApiConnection.getCategories(this).subscribe(new CustomObserver<HomePageResponse>(this) {
            @Override
            public void onNext(HomePageResponse response) {
                super.onNext(response);
                mBinding.setHomePageResponse(response);
            }
        });
        loadProducts(0);
    }

    @Override
    public void onBackPressed() {
        // An open filter drawer takes the back press first, so back closes it instead of leaving.
        if (drawer().isDrawerOpen(GravityCompat.END)) {
            drawer().closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    private DrawerLayout drawer() {
        // Looked up on every call instead of kept in a field.
        return findViewById(R.id.drawer_layout);
    }

    /**
     * A sort option or a category picked in the drawer reloads the list from its first page.
     */
    private void setUpFilterDrawer() {
        RadioGroup sortGroup = mBinding.filterLayout.findViewById(R.id.sort_radio_group);
        sortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton sortButton = group.findViewById(checkedId);
            // Skips callbacks where no button is checked. For example, a cleared group reports id
            // -1, which finds no view.
            if (sortButton != null && sortButton.isChecked()) {
                mOrder = (String) sortButton.getTag();
                reload();
            }
        });
        RecyclerView categoryRv = mBinding.filterLayout.findViewById(R.id.filter_drawer_rv);
        // Rows are recycled, so each row gets its click listener when it is attached and loses it
        // when it is detached, instead of through the adapter.
        categoryRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(v -> {
                    // The row's binding carries the Category that the row shows.
                    CategoryFilterItemLayoutBinding row = DataBindingUtil.getBinding(v);
                    Category category = row.getData();
                    // Only the drawer pick changes; mCategoryId and the request type stay. For
                    // slider, seller and search requests, the pick is sent as an extra category.
                    mFilterCategoryId = category.getCategoryId();
                    mBinding.setTitle(category.getName());
                    reload();
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                view.setOnClickListener(null);
            }
        });
    }

    /**
     * The order matters. Clearing mCatalogData before setUpList removes the adapter, so old
     * products vanish while page 0 loads, and loadNextPage stays idle until then.
     */
    private void reload() {
        drawer().closeDrawer(GravityCompat.END);
        mCatalogData = null;
        mBinding.setData(null);
        setUpList();
        loadProducts(0);
    }

    private void switchGridAndList() {
        // Flips the stored layout choice, then rebuilds the list around the current products
        // without reloading them.
        AccessHelper.setGridview(this, !AccessHelper.isGridview(this));
        setUpList();
        // The button's icon is read on a full rebind only.
        mBinding.invalidateAll();
    }

    /**
     * A new adapter and scroll listener for the layout that AccessHelper.isGridview names.
     */
    private void setUpList() {
        RecyclerView productsRv = mBinding.productCatalogRv;
        EndlessRecyclerViewScrollListener scrollListener;
        // Each branch builds a NextPageListener on the new layout manager, since the listener
        // tracks positions through it.
        if (AccessHelper.isGridview(this)) {
            GridLayoutManager layoutManager = new GridLayoutManager(this, GRID_SPAN_COUNT);
            productsRv.setLayoutManager(layoutManager);
            scrollListener = new NextPageListener(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            productsRv.setLayoutManager(layoutManager);
            scrollListener = new NextPageListener(layoutManager);
        }
        // Drops the listener built for the previous layout manager; otherwise both would fire and
        // ask for pages.
        productsRv.clearOnScrollListeners();
        productsRv.addOnScrollListener(scrollListener);
        // With no data, the adapter is removed, so the list shows empty until page 0 arrives.
        productsRv.setAdapter(mCatalogData == null ? null
                : new CatalogProductListRvAdapter(this, mCatalogData.getProducts(), LIST_VIEW_TYPE));
    }

    /**
     * Loads the page that follows the products already listed, unless one is on its way or all
     * are listed.
     */
    private void loadNextPage() {
        // For example, with 20 of 45 products listed this goes on, and with 45 of 45 it stops.
        if (mCatalogData == null || mCatalogData.isLazyLoading()
                || mCatalogData.getProducts().size() >= mCatalogData.getTotalCount()) {
            return;
        }
        // Set before the request, so later scroll callbacks return early. CatalogObserver clears
        // it when the page arrives or fails.
        mCatalogData.setLazyLoading(true);
        // The page number comes from the count already listed. With 20 products and 10 per page it
        // asks for page 2, since page 0 is the first.
        loadProducts(mCatalogData.getProducts().size() / AccessHelper.getItemsPerPage(this));
    }

    private void loadProducts(int page) {
        // For GENERAL_CATEGORY the drawer pick wins and the intent's id is the fallback. The other
        // types keep the drawer pick, which may be null, alongside their own filter.
        String categoryId = mFilterCategoryId;
        String filterKey = null;
        String filterValue = null;
        switch (mRequestType) {
            case PRODUCT_SLIDER:
                filterKey = "sliderId";
                filterValue = mCategoryId;
                break;
            case SEARCH:
                filterKey = "search";
                // The search text travels in the CATEGORY_NAME extra.
                filterValue = getIntent().getStringExtra("CATEGORY_NAME");
                break;
            case SELLER:
                filterKey = "sellerId";
                filterValue = mCategoryId;
                break;
            default:
                if (categoryId == null) {
                    categoryId = mCategoryId;
                }
        }
        ProductSliderRequest request = new ProductSliderRequest(this, "catalog/products", page, mOrder, categoryId);
        // The page is stored under the category that was sent or, when none was, under the
        // intent's id. For example, a seller request with no drawer pick is stored under the
        // seller id.
        ApiConnection.getCatalogProducts(this, request, filterKey, filterValue).subscribe(new CatalogObserver(page, categoryId != null ? categoryId : mCategoryId));
    }

    /**
     * The first page becomes the list's data (and the stored page, shown when the server can't be
     * reached); later pages are added to it.
     */
    private class CatalogObserver extends CustomObserver<CatalogData> {

        /**
         * The page this observer asked for: 0 means replace, and any other value means append.
         */
        private final int mPage;
        /** The category (or slider or seller) id that the page is stored under. */
        private final String mPageCategoryId;

        CatalogObserver(int page, String pageCategoryId) {
            super(CatalogProductActivity.this);
            mPage = page;
            mPageCategoryId = pageCategoryId;
        }

        @Override
        public void onNext(CatalogData catalogData) {
            super.onNext(catalogData);
            if (mPage == 0) {
                mCatalogData = catalogData;
                mBinding.setData(catalogData);
                // Rebuilds the adapter around the new data and replaces the scroll listener.
                setUpList();
                showEmptyState(mBinding.container, catalogData.getProducts().isEmpty(), R.string.no_products_found, R.string.no_products_found_subtitle);
                // The instance is not kept; only constructing it matters here.
                new PageCache(CatalogProductActivity.this, catalogData, mRequestType.name(), mPageCategoryId);
            } else if (mCatalogData != null) {
                // The old size is where the new rows start. With 20 listed and 10 arriving,
                // positions 20 to 29 are notified.
                int start = mCatalogData.getProducts().size();
                mCatalogData.getProducts().addAll(catalogData.getProducts());
                mCatalogData.setLazyLoading(false);
                RecyclerView.Adapter<?> adapter = mBinding.productCatalogRv.getAdapter();
                if (adapter != null) {
                    adapter.notifyItemRangeInserted(start, catalogData.getProducts().size());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // With a list on screen, the failed page is given up, and clearing the flag lets the
            // next scroll try it again.
            if (mCatalogData != null) {
                mCatalogData.setLazyLoading(false);
            } else {
                // With no list yet, falls back to the page stored under the same request type and
                // id.
                mCatalogData = PageCache.getCatalogPage(CatalogProductActivity.this, mRequestType.name(), mPageCategoryId);
                mBinding.setData(mCatalogData);
                setUpList();
            }
            super.onError(e);
        }
    }

    /**
     * Ignores the page number and count it is given, because loadNextPage works out the page from
     * mCatalogData.
     */
    private class NextPageListener extends EndlessRecyclerViewScrollListener {

        NextPageListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        NextPageListener(GridLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            loadNextPage();
        }
    }
}
