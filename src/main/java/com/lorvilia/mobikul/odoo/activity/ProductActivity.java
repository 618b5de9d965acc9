package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.cache.PageCache;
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

import java.util.List;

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

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
        mBinding.productSliderViewPager.setAdapter(new ImagePagerAdapter(productData.getImages()));
        mBinding.productSliderDotsTabLayout.setupWithViewPager(mBinding.productSliderViewPager, true);
        mBinding.rvAlternativeProduct.setAdapter(new AlternativeProductAdapter(productData.getAlternativeProducts()));
    }

    private class ImagePagerAdapter extends PagerAdapter {

        private final List<String> mImages;

        ImagePagerAdapter(List<String> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages == null ? 0 : mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ProductImageBinding binding = ProductImageBinding.inflate(getLayoutInflater(), container, false);
            binding.setImageUrl(mImages.get(position));
            binding.setHandler(new ProductImageHandler(ProductActivity.this, mImages, position));
            binding.executePendingBindings();
            container.addView(binding.getRoot());
            return binding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private class AlternativeProductAdapter extends RecyclerView.Adapter<AlternativeProductAdapter.ViewHolder> {

        private final List<ProductData> mProducts;

        AlternativeProductAdapter(List<ProductData> products) {
            mProducts = products;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemAlternativeProductBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.mBinding.setData(mProducts.get(position));
            holder.mBinding.setHandler(new ProductNavigator(ProductActivity.this));
            holder.mBinding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mProducts == null ? 0 : mProducts.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemAlternativeProductBinding mBinding;

            ViewHolder(ItemAlternativeProductBinding binding) {
                super(binding.getRoot());
                mBinding = binding;
            }
        }
    }
}
