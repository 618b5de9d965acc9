/*
 * Binds the home screen layout to one observable HomePageResponse, which it uses only to switch
 * between a progress bar and the content's scroll view. setHomePageResponse registers the object
 * in observable slot 0, stores it, sets bit 0x1 and requests a rebind. A later field change on
 * that object reaches onFieldChange and sets the same bit. executeBindings shows the progress bar
 * while the response is null and shows the content once a response is set. The banner pager, the
 * dots, the featured categories and the product slider are only exposed as public fields for
 * callers to fill.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.home.data.HomePageResponse;
import com.google.android.material.tabs.TabLayout;
import com.metro.ecommerce3.R;

/**
 * Binding for fragment_home: banners with their dots, featured categories and product sliders;
 * a progress bar shows until the home page is set.
 */
public class FragmentHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-mapped views take slots 3 to 6. Slots 0 to 2 are the root, the scroll view and
        // the progress bar, which are found by their binding tags and cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view_pager, 3);
        sViewsWithIds.put(R.id.banner_dots_tab_layout, 4);
        sViewsWithIds.put(R.id.featured_category_rv, 5);
        sViewsWithIds.put(R.id.product_slider_rv, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ViewPager bannerViewPager;
    @NonNull
    public final TabLayout bannerDotsTabLayout;
    @NonNull
    public final RecyclerView featuredCategoryRv;
    @NonNull
    public final RecyclerView productSliderRv;
    @Nullable
    protected HomePageResponse mHomePageResponse;

    /**
     * 0x1 homePageResponse; 0x2 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for homePageResponse.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScrollView = (NestedScrollView) bindings[1];
        this.contentScrollView.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.bannerViewPager = (ViewPager) bindings[3];
        this.bannerDotsTabLayout = (TabLayout) bindings[4];
        this.featuredCategoryRv = (RecyclerView) bindings[5];
        this.productSliderRv = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough, because the only mask in executeBindings, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. This id matches the one setHomePageResponse notifies.
        if (20 == variableId) {
            setHomePageResponse((HomePageResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomePageResponse(@Nullable HomePageResponse homePageResponse) {
        // Registering before storing moves the slot-0 listener from the old response to the new
        // one, so only the current object triggers onFieldChange.
        updateRegistration(0, homePageResponse);
        this.mHomePageResponse = homePageResponse;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public HomePageResponse getHomePageResponse() {
        return mHomePageResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any change of the observed homePageResponse rebinds what depends on it.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change was handled, which leads it to
                // schedule a rebind.
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageResponse homePageResponse = mHomePageResponse;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: before any response is set, the null check shows the progress bar and hides
            // the content. After setHomePageResponse(r), the next pass swaps them, and setting
            // null again brings the progress bar back.
            boolean homePageResponseIsNull = homePageResponse == null;
            this.contentScrollView.setVisibility(homePageResponseIsNull ? View.GONE : View.VISIBLE);
            this.progressBar.setVisibility(homePageResponseIsNull ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return (FragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
