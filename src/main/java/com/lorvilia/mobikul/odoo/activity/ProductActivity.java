package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache.PageCache;
import app.home.adapter.BindingListAdapter;
import app.home.adapter.ListPagerAdapter;
import app.product.ProductImageHandler;
import app.product.ProductNavigator;
import app.product.ReviewHandler;
import app.product.actions.ProductHandler;
import app.product.data.ProductData;
import app.ui.binding.ItemAlternativeProductBinding;
import app.ui.binding.ProductActivityBinding;
import app.ui.binding.ProductImageBinding;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.metro.ecommerce3.R;

/**
 * The product page (activity_product), opened with the "PRODUCT_ID" (the product's template id)
 * and "PRODUCT_NAME" extras. Shows the page stored by PageCache when the server can't be reached.
 */
public class ProductActivity extends MainActivity {

    public ProductActivityBinding mBinding;
    private String mProductId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        mProductId = getIntent().getStringExtra("PRODUCT_ID");
        mBinding.setTitle(getIntent().getStringExtra("PRODUCT_NAME"));
        mBinding.rvAlternativeProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        loadProduct();
    }

    /**
     * Asks the server for the page (again after a review is added, for the new rating).
     */
    public void loadProduct() {
        ApiConnection.getProductData(this, mProductId).subscribe(new CustomObserver<ProductData>(this) {
            @Override
            public void onNext(ProductData productData) {
                super.onNext(productData);
                if (productData.getTemplateId() == null) {
                    mBinding.productNotAvailableTv.setText(productData.getMessage());
                    mBinding.productNotAvailableTv.setVisibility(View.VISIBLE);
                    findViewById(R.id.product_progress_bar).setVisibility(View.GONE);
                    return;
                }
                new PageCache(ProductActivity.this, productData);
                showProduct(productData);
                AppEventLoggerHelper.logViewContentEvent(ProductActivity.this, productData.getName());
            }

            @Override
            public void onError(Throwable e) {
                ProductData stored = PageCache.getProductPage(ProductActivity.this, mProductId);
                if (stored != null) {
                    showProduct(stored);
                }
                super.onError(e);
            }
        });
    }

    private void showProduct(ProductData productData) {
        mBinding.productNotAvailableTv.setVisibility(View.GONE);
        mBinding.setData(productData);
        mBinding.setHandler(new ProductHandler(this, productData));
        mBinding.setReviewHandler(new ReviewHandler(this, productData));
        mBinding.setTitle(productData.getName());
        mBinding.productSliderViewPager.setAdapter(new ListPagerAdapter<String>(productData.getImages(), (container, image, position) -> {
            ProductImageBinding binding = ProductImageBinding.inflate(getLayoutInflater(), container, false);
            binding.setImageUrl(image);
            binding.setHandler(new ProductImageHandler(this, productData.getImages(), position));
            binding.executePendingBindings();
            return binding.getRoot();
        }));
        mBinding.productSliderDotsTabLayout.setupWithViewPager(mBinding.productSliderViewPager, true);
        mBinding.rvAlternativeProduct.setAdapter(new BindingListAdapter<ProductData, ItemAlternativeProductBinding>(productData.getAlternativeProducts(), R.layout.item_alternative_product, (binding, product, position) -> {
            binding.setData(product);
            binding.setHandler(new ProductNavigator(this));
        }));
    }
}
