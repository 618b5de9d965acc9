package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.cache.PageCache;
import app.home.data.HomePageResponse;
import app.splash.data.SplashScreenActivityData;
import app.splash.data.SplashScreenResponse;
import app.ui.binding.ActivitySplashScreenBinding;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.metro.ecommerce3.R;

/**
 * The launcher (activity_splash_screen): loads the store's settings and the home page, stores
 * both, and opens the home screen with the page. When the server can't be reached, the stored
 * settings stand in and the home screen shows the stored page; with nothing stored, the error
 * stays on this screen.
 */
public class SplashScreenActivity extends MainActivity {

    public ActivitySplashScreenBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        mBinding.setData(new SplashScreenActivityData());
        ApiConnection.getSplashPageData(this).subscribe(new CustomObserver<SplashScreenResponse>(this) {
            @Override
            public void onNext(SplashScreenResponse splashScreenResponse) {
                super.onNext(splashScreenResponse);
                splashScreenResponse.updateSharedPref(SplashScreenActivity.this);
                try {
                    mBinding.getData().setUpdateAvailable(splashScreenResponse.getAppVersionCode() > getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    // The app's own package is always installed.
                }
                new PageCache(SplashScreenActivity.this, splashScreenResponse);
                loadHomePage();
            }

            @Override
            public void onError(Throwable e) {
                SplashScreenResponse stored = PageCache.getSplashPage(SplashScreenActivity.this);
                if (stored == null) {
                    super.onError(e);
                    return;
                }
                stored.updateSharedPref(SplashScreenActivity.this);
                openHome(null);
            }
        });
    }

    private void loadHomePage() {
        ApiConnection.getHomePageData(this).subscribe(new CustomObserver<HomePageResponse>(this) {
            @Override
            public void onNext(HomePageResponse homePageResponse) {
                super.onNext(homePageResponse);
                new PageCache(SplashScreenActivity.this, homePageResponse);
                homePageResponse.updateSharedPref(SplashScreenActivity.this, "");
                openHome(homePageResponse);
            }
        });
    }

    /**
     * Without a page, the home screen loads it itself (and reads back the stored one when the
     * server can't be reached).
     */
    private void openHome(HomePageResponse homePageResponse) {
        Intent intent = new Intent(this, HomeActivity.class);
        if (homePageResponse != null) {
            intent.putExtra(HomeActivity.HOME_PAGE_RESPONSE, homePageResponse);
        }
        startActivity(intent);
        finish();
    }
}
