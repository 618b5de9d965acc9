package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import app.ui.binding.EmptyStateBinding;
import app.ui.handler.common.EmptyStateHandler;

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

    /**
     * The toolbar's back arrow does what Back does.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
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

    /**
     * Shows the empty state (titleId, subtitleId and continue shopping) in container when empty,
     * else clears container.
     */
    protected void showEmptyState(ViewGroup container, boolean empty, int titleId, int subtitleId) {
        container.removeAllViews();
        if (empty) {
            EmptyStateBinding emptyBinding = EmptyStateBinding.inflate(getLayoutInflater(), container, true);
            emptyBinding.setEmptyImage(R.drawable.ic_vector_odoo_placeholder_grey400_48dp);
            emptyBinding.setTitle(getString(titleId));
            emptyBinding.setSubtitle(getString(subtitleId));
            emptyBinding.setHideContinueShoppingBtn(false);
            emptyBinding.setHandler(new EmptyStateHandler(this));
        }
    }
}
