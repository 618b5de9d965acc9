/*
 * Binds the home screen's drawer and toolbar views, shows or hides the marketplace and language
 * rows, and routes four drawer clicks to the HomeHandler. Setting handler or languageData stores
 * the value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. Bit 0x4, set by
 * invalidateAll, means a full pass that attaches the click listeners and asks AccessHelper whether
 * the marketplace is allowed; bit 0x1 means languageData changed. Clicks reach
 * _internalCallbackOnClick with a source id and read the handler current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.metro.ecommerce3.R;
import com.roughike.bottombar.BottomBar;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import app.product.actions.HomeHandler;

import app.ui.callback.ClickCallback;

import java.util.HashMap;

/**
 * Serves as the listener behind each ClickCallback made in the constructor, which tells the clicks
 * apart by the source id passed to it.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 7 to 15 that mapBindings fills for these layout ids; slots 0 to 6 hold the
        // root and the six views read directly in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.search_view, 11);
        sViewsWithIds.put(R.id.bottom_navigation, 12);
        sViewsWithIds.put(R.id.nav_view_start, 13);
        sViewsWithIds.put(R.id.nav_start_scroll_view, 14);
        sViewsWithIds.put(R.id.category_rv, 15);
    }

    /**
     * Pending-change bits: 0x1 languageData, 0x2 handler, 0x4 full pass. It starts at -1, but
     * invalidateAll in the constructor replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final View marketplaceDivider;
    @NonNull
    private final TextView marketplaceView;
    @NonNull
    private final View languageDivider;
    @NonNull
    private final TextView languageView;
    @NonNull
    private final AppCompatTextView shareView;
    @NonNull
    private final AppCompatTextView rateUsView;
    /**
     * Each listener is a ClickCallback with a fixed source id: marketplace 1, language 2, share 3,
     * rate us 4. _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackRateUs;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLanguage;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShare;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMarketplace;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one more than the highest slot number, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[8]
                , (BottomBar) bindings[12]
                , (RecyclerView) bindings[15]
                , (FrameLayout) bindings[10]
                , (DrawerLayout) bindings[0]
                , (CoordinatorLayout) bindings[7]
                , (NestedScrollView) bindings[14]
                , (NavigationView) bindings[13]
                , (MaterialSearchView) bindings[11]
                , (Toolbar) bindings[9]
        );
        this.drawerLayout.setTag(null);
        this.marketplaceDivider = (View) bindings[1];
        this.marketplaceDivider.setTag(null);
        this.marketplaceView = (TextView) bindings[2];
        this.marketplaceView.setTag(null);
        this.languageDivider = (View) bindings[3];
        this.languageDivider.setTag(null);
        this.languageView = (TextView) bindings[4];
        this.languageView.setTag(null);
        this.shareView = (AppCompatTextView) bindings[5];
        this.shareView.setTag(null);
        this.rateUsView = (AppCompatTextView) bindings[6];
        this.rateUsView.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallbackRateUs = new ClickCallback(this, 4);
        mCallbackLanguage = new ClickCallback(this, 2);
        mCallbackShare = new ClickCallback(this, 3);
        mCallbackMarketplace = new ClickCallback(this, 1);
        // Runs after the four callbacks exist, so the first full pass with bit 0x4 attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed up is 0, so no observable fields are tracked and there is never a field
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 61 maps to languageData and id 3 to handler; any other id returns false, telling the
        // caller this layout has no such variable.
        if (61 == variableId) {
            setLanguageData((HashMap) variable);
        } else if (3 == variableId) {
            setHandler((HomeHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable HomeHandler handler) {
        // Bit 0x2 is never tested in executeBindings; clicks read mHandler when they happen, so a
        // new handler takes effect on the next click.
        this.mHandler = handler;
        // The bits are changed under the binding's monitor because executeBindings swaps them out
        // under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLanguageData(@Nullable HashMap languageData) {
        // Switching between a null and a non-null map toggles the language row on the next rebind
        // through bit 0x1.
        this.mLanguageData = languageData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setter called during
        // this pass leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        final HashMap languageData = mLanguageData;
        final HomeHandler handler = mHandler;
        // A null map hides both the language divider and the language item.
        final boolean languageDataIsNotNull = ((languageData) != (null));
        // value variables
        int isMarketplaceMarketplaceDividerAllowedMarketplaceDividerDefaultIsMarketplaceMarketplaceViewAllowedMarketplaceViewDefaultRootGetContextVISIBLEVIEWGONE = View.GONE;
        boolean isMarketplaceMarketplaceViewAllowed = false;
        // Only a full pass asks AccessHelper about the marketplace, so the visibility chosen at
        // the last invalidateAll stays until invalidateAll runs again; setting a variable does not
        // recheck it.
        if ((dirtyFlags & 0x4L) != 0) {
            // marks which branch the marketplace check took; these bits are not read afterwards
            dirtyFlags |= AccessHelper.isMarketplaceAllowed(getRoot().getContext()) ? 0x40L : 0x20L;
            isMarketplaceMarketplaceDividerAllowedMarketplaceDividerDefaultIsMarketplaceMarketplaceViewAllowedMarketplaceViewDefaultRootGetContextVISIBLEVIEWGONE = AccessHelper.isMarketplaceAllowed(getRoot().getContext()) ? View.VISIBLE : View.GONE;
            isMarketplaceMarketplaceViewAllowed = AccessHelper.isMarketplaceAllowed(getRoot().getContext());
        }
        final int languageDataNullVISIBLEVIEWGONE = languageDataIsNotNull ? View.VISIBLE : View.GONE;

        if ((dirtyFlags & 0x4L) != 0) {
            this.marketplaceDivider.setVisibility(isMarketplaceMarketplaceDividerAllowedMarketplaceDividerDefaultIsMarketplaceMarketplaceViewAllowedMarketplaceViewDefaultRootGetContextVISIBLEVIEWGONE);
            // Listeners are attached once per full pass; because they read the handler at click
            // time, a handler change needs no reattaching.
            this.marketplaceView.setOnClickListener(mCallbackMarketplace);
            this.marketplaceView.setVisibility(isMarketplaceMarketplaceViewAllowed ? View.VISIBLE : View.GONE);
            this.languageView.setOnClickListener(mCallbackLanguage);
            this.shareView.setOnClickListener(mCallbackShare);
            this.rateUsView.setOnClickListener(mCallbackRateUs);


        }
        // 0x5 covers a languageData change (0x1) and a full pass (0x4). Example:
        // setLanguageData(null) after a map leaves only bit 0x1, so both language views become
        // GONE and the marketplace views keep their state.
        if ((dirtyFlags & 0x5L) != 0) {

            this.languageDivider.setVisibility(languageDataNullVISIBLEVIEWGONE);
            this.languageView.setVisibility(languageDataNullVISIBLEVIEWGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time; a null handler makes every click do nothing.
        final HomeHandler handler = mHandler;
        final HashMap languageData = mLanguageData;

        switch (sourceId) {
            case 1: {
                // Click for handler.onClickMarketplaceIcon()

                if (handler != null) {
                    handler.onClickMarketplaceIcon();
                }
                break;
            }
            case 4: {
                // Click for handler.rateUs()

                if (handler != null) {
                    handler.rateUs();
                }
                break;
            }
            case 2: {
                // Click for handler.onClickLanguageIcon(languageData)

                if (handler != null) {
                    // Passes the map as it is held at click time.
                    handler.onClickLanguageIcon(languageData);
                }
                break;
            }
            case 3: {
                // Click for handler.shareApp()

                if (handler != null) {
                    handler.shareApp();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, which includes the time after construction until the first
        // executeBindings runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; the 0x5 mask still
            // matches 0x4, so the language views are refreshed anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
