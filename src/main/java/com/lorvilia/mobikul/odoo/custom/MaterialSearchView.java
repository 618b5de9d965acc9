package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.MaterialSearchViewBinding;

import com.metro.ecommerce3.R;

/**
 * The search bar with its suggestions and history, laid over a screen (material_search_view).
 */
public class MaterialSearchView extends FrameLayout {

    private MaterialSearchViewBinding mBinding;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_search_view, this, true);
    }
}
