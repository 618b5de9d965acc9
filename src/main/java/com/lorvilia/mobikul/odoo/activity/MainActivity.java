package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's screens. Keeps the server calls' subscriptions, disposed with the screen, and
 * takes the cart count and email state that each reply carries.
 */
public class MainActivity extends AppCompatActivity {

    public FragmentManager mSupportFragmentManager;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected int mCartCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSupportFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Keeps the count and redraws the menu, which shows it on the bag icon.
     */
    public void updateCartBadge(int cartCount) {
        mCartCount = cartCount;
        invalidateOptionsMenu();
    }

    public void updateEmailVerification(boolean emailVerified) {
        AccessHelper.setEmailVerified(this, emailVerified);
    }
}
