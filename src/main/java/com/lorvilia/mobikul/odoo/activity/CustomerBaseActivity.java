/*
 * Generic host for account screens. Callers build the intent with intent(), which stores the
 * fragment's class name and the toolbar title. onCreate shows the title and, on a fresh start
 * only, creates that fragment through the fragment manager's factory and adds it synchronously.
 * Any extra a caller adds, such as ADDRESS_ID from AccountHandler, reaches the fragment because
 * the whole extras bundle becomes its arguments.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.metro.ecommerce3.R;

import app.ui.binding.SearchToolbarBinding;

/**
 * Frame of the account screens (activity_customer_base): a toolbar and a container that shows the
 * fragment named by the "FRAGMENT" extra, which gets the intent's extras as its arguments.
 */
public class CustomerBaseActivity extends MainActivity {

    public static final String EXTRA_FRAGMENT = "FRAGMENT";
    public static final String EXTRA_TITLE = "TITLE";

    /**
     * The fragment is rebuilt from its class name, so it needs a public no-argument constructor
     * for the default factory.
     */
    public static Intent intent(Context context, Class<? extends Fragment> fragmentClass, String title) {
        return new Intent(context, CustomerBaseActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragmentClass.getName())
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchToolbarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_base);
        binding.toolbar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            Fragment fragment = mSupportFragmentManager.getFragmentFactory().instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            // The arguments also carry FRAGMENT and TITLE, next to whatever the caller added.
            fragment.setArguments(getIntent().getExtras());
            mSupportFragmentManager.beginTransaction().add(binding.container.getId(), fragment).commitNow();
        }
    }
}
