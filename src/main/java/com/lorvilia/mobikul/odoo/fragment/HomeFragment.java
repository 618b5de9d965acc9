/*
 * Draws the home page from a HomePageResponse that newInstance stores as a parcelable argument: a
 * banner pager with dots, a horizontal row of featured categories, and a vertical list of product
 * sliders, each holding its own nested list of product cards. Nothing is fetched here, and without
 * the argument onCreateView leaves the layout as inflated. Each slider chooses its row layout from
 * its slider mode. productCards builds the card adapter for a slider and reads the login and
 * wishlist flags once for that slider.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.slider.ProductSliderData;
import app.databinding.home.FeaturedCategory;
import app.handler.slider.ProductSliderHandler;
import app.home.adapter.BindingListAdapter;
import app.home.adapter.ListPagerAdapter;
import app.home.data.BannerData;
import app.home.data.HomePageResponse;
import app.product.actions.BannerHandler;
import app.product.actions.FeaturedCategoryOpener;
import app.product.actions.ProductHandler;
import app.product.data.ProductData;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.ItemFeaturedCategoryBinding;
import app.ui.binding.ProductGridItemBinding;
import app.ui.binding.ProductSliderBinding;
import app.ui.binding.FixedStyleProductSliderBinding;

import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

/**
 * The home page (fragment_home) in the home screen's container: banners, featured categories and
 * product sliders. Without a page it shows its progress bar.
 */
public class HomeFragment extends Fragment {

    /**
     * The slider mode that selects the fixed-style row with a three-column grid. Any other mode,
     * null included, gets the default horizontal row.
     */
    private static final String SLIDER_MODE_FIXED = "fixed";

    /**
     * Public, so code outside the fragment can reach the views. Set in onCreateView and never
     * cleared here.
     */
    public FragmentHomeBinding mBinding;

    /**
     * Stores the page under HomeActivity.HOME_PAGE_RESPONSE, the same key onCreateView reads it
     * back from.
     */
    public static HomeFragment newInstance(HomePageResponse homePageResponse) {
        HomeFragment fragment = new HomeFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(HomeActivity.HOME_PAGE_RESPONSE, homePageResponse);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHomeBinding.inflate(inflater, container, false);
        // Null arguments and a missing entry both end with no page drawn and no error raised.
        HomePageResponse homePageResponse = getArguments() == null ? null : getArguments().getParcelable(HomeActivity.HOME_PAGE_RESPONSE);
        if (homePageResponse != null) {
            showHomePage(homePageResponse);
        }
        return mBinding.getRoot();
    }

    private void showHomePage(HomePageResponse homePageResponse) {
        Context context = requireContext();
        mBinding.setHomePageResponse(homePageResponse);
        // The factory inflates one banner view per page and runs executePendingBindings so the
        // banner data is on the view before the pager adds it.
        mBinding.bannerViewPager.setAdapter(new ListPagerAdapter<BannerData>(homePageResponse.getBannerImages(), (container, banner, position) -> {
            BannerBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_view_pager_home_banner, container, false);
            binding.setData(banner);
            binding.setHandler(new BannerHandler(context, banner));
            binding.executePendingBindings();
            return binding.getRoot();
        }));
        // The dots are tabs built from the pager's pages. Passing true keeps them in step when the
        // adapter's content changes.
        mBinding.bannerDotsTabLayout.setupWithViewPager(mBinding.bannerViewPager, true);

        mBinding.featuredCategoryRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mBinding.featuredCategoryRv.setAdapter(new BindingListAdapter<FeaturedCategory, ViewDataBinding>(homePageResponse.getFeaturedCategories(),
                R.layout.item_featured_category, (binding, category, position) -> {
            ((ItemFeaturedCategoryBinding) binding).setData(category);
            ((ItemFeaturedCategoryBinding) binding).setHandler(new FeaturedCategoryOpener(context, category));
        }));

        mBinding.productSliderRv.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off so the slider list moves with the page around it rather than
        // scrolling on its own.
        mBinding.productSliderRv.setNestedScrollingEnabled(false);
        mBinding.productSliderRv.setAdapter(new BindingListAdapter<ProductSliderData, ViewDataBinding>(homePageResponse.getProductSliders(),
                slider -> SLIDER_MODE_FIXED.equals(slider.getSliderMode()) ? R.layout.item_product_slider_fixed_style : R.layout.item_product_slider_default_style,
                (binding, slider, position) -> {
                    ProductSliderHandler handler = new ProductSliderHandler(context, slider);
                    RecyclerView productsRv;
                    // The binding class follows from the layout picked above, so this test agrees
                    // with the mode test: fixed-style sliders get a grid of 3 columns, all others
                    // a horizontal row.
                    if (binding instanceof FixedStyleProductSliderBinding) {
                        ((FixedStyleProductSliderBinding) binding).setData(slider);
                        ((FixedStyleProductSliderBinding) binding).setHandler(handler);
                        productsRv = ((FixedStyleProductSliderBinding) binding).productsRv;
                        productsRv.setLayoutManager(new GridLayoutManager(context, 3));
                    } else {
                        ((ProductSliderBinding) binding).setData(slider);
                        ((ProductSliderBinding) binding).setHandler(handler);
                        productsRv = ((ProductSliderBinding) binding).productsRv;
                        productsRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    }
                    productsRv.setNestedScrollingEnabled(false);
                    // With no item animator, cards that change are redrawn in place without
                    // animation.
                    productsRv.setItemAnimator(null);
                    // Each bind builds a fresh card adapter, so a recycled slider row never keeps
                    // the products of the slider it showed before.
                    productsRv.setAdapter(productCards(context, slider));
                }));
    }

    /**
     * Both flags are read when the adapter is built, not per card, so every card of a slider shows
     * the same login and wishlist state until the row is bound again. Each card also receives the
     * slider's mode, and its own ProductHandler built around that card's product.
     */
    private static BindingListAdapter<ProductData, ViewDataBinding> productCards(Context context, ProductSliderData slider) {
        boolean loggedIn = AccessHelper.isLoggedIn(context);
        boolean wishlistEnabled = AccessHelper.isAllowedWishlist(context);
        return new BindingListAdapter<ProductData, ViewDataBinding>(slider.getProducts(), R.layout.item_product_grid, (binding, product, position) -> {
            ProductGridItemBinding card = (ProductGridItemBinding) binding;
            card.setData(product);
            card.setIsLoggedIn(loggedIn);
            card.setWishlistEnabled(wishlistEnabled);
            card.setSliderMode(slider.getSliderMode());
            card.setHandler(new ProductHandler(context, product));
        });
    }
}
