package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.catalog.adapter.ShowMoreRvAdapter;
import app.home.data.HomePageResponse;
import app.model.catalog.Category;
import app.ui.binding.ActivitySubCategoryBinding;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.metro.ecommerce3.R;

import java.util.List;

/**
 * The sub-categories of one category (activity_sub_category), opened with the "CATEGORY_ID" and
 * "CATEGORY_NAME" extras; a row opens that sub-category's products.
 */
public class SubCategoryActivity extends MainActivity {

    public ActivitySubCategoryBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBinding.setTitle(getIntent().getStringExtra("CATEGORY_NAME"));
        mBinding.subCategoryRv.setLayoutManager(new LinearLayoutManager(this));
        final String categoryId = getIntent().getStringExtra("CATEGORY_ID");
        ApiConnection.getCategories(this).subscribe(new CustomObserver<HomePageResponse>(this) {
            @Override
            public void onNext(HomePageResponse response) {
                super.onNext(response);
                Category category = find(response.getCategories(), categoryId);
                if (category != null) {
                    mBinding.subCategoryRv.setAdapter(new ShowMoreRvAdapter(SubCategoryActivity.this, category.getChildren()));
                }
            }
        });
    }

    private static Category find(List<Category> categories, String categoryId) {
        if (categories == null) {
            return null;
        }
        for (Category category : categories) {
            if (category.getCategoryId().equals(categoryId)) {
                return category;
            }
            Category child = find(category.getChildren(), categoryId);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
