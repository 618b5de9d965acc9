/*
 * Binds a product catalog screen's views to four variables: an application object, a home page
 * response, catalog data and a title. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. Changes that observed objects report through onFieldChange set bits the
 * same way. executeBindings then copies and clears the bits, updates only the views whose masks
 * overlap them, and finally runs the included filter layout binding. The 0x20 bit, set by
 * invalidateAll, is part of every mask, so it forces a full refresh; the constructor relies on
 * this for the first pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.home.data.HomePageResponse;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import java.util.ArrayList;

public class CatalogBinding extends ProductCatalogBinding  {

    /**
     * Child binding for the included filter layout; it receives the application and the home page
     * response from this binding.
     */
    private final FilterLayoutBinding mboundView2;
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 slots cover the layout's views: indices 0 to 5 are tagged bound views, 6 is the
        // include, and 7 to 12 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Declares that the view at index 2 holds one include of filter_layout, whose binding is
        // stored at index 6.
        sIncludes.setIncludes(2, new String[] {"filter_layout"}, new int[] {6}, new int[] {com.metro.ecommerce3.R.layout.filter_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.metro.ecommerce3.R.id.toolbar, 7);
        sViewsWithIds.put(R.id.filter_icon, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(com.metro.ecommerce3.R.id.product_catalog_rv, 10);
        sViewsWithIds.put(com.metro.ecommerce3.R.id.footer_tv, 11);
        sViewsWithIds.put(com.metro.ecommerce3.R.id.search_view, 12);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    private final android.widget.ProgressBar mboundView4;

    /**
     * Collects every view under root into the 13-slot array and passes it to the private
     * constructor.
     */
    public CatalogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CatalogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1 used
        // by setHomePageResponse and setData.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.lorvilia.mobikul.odoo.custom.MaterialSearchView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.filterLayout.setTag(null);
        this.floatingButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FilterLayoutBinding) bindings[6];
        // Registering the include as a contained binding brings it into this binding's rebind
        // lifecycle.
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.productCountTv.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too, so its own views refresh in the same pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not declare; for example, id 44 goes to setTitle
        // while id 45 returns false.
        boolean variableSet = true;
        if (64 == variableId) {
            setApplication((com.lorvilia.mobikul.odoo.helper.OdooApplication) variable);
        }
        else if (20 == variableId) {
            setHomePageResponse((HomePageResponse) variable);
        }
        else if (4 == variableId) {
            setData((app.catalog.data.CatalogData) variable);
        }
        else if (44 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplication(com.lorvilia.mobikul.odoo.helper.OdooApplication Application) {
        this.mApplication = Application;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0x24, which pushes the application into the filter
            // include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setHomePageResponse(HomePageResponse HomePageResponse) {
        // Observing the response in local slot 0 routes its later property changes to
        // onFieldChange case 0.
        updateRegistration(0, HomePageResponse);
        this.mHomePageResponse = HomePageResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setData(app.catalog.data.CatalogData Data) {
        // Slot 1 observes the catalog data, so a lazy-loading change (field 5) refreshes the
        // progress bar without a new setData call.
        updateRegistration(1, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its bindings follow the same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateRegistration, not a binding
        // property id.
        switch (localFieldId) {
            case 0 :
                return onChangeHomePageResponse((HomePageResponse) object, fieldId);
            case 1 :
                return onChangeData((app.catalog.data.CatalogData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomePageResponse(HomePageResponse HomePageResponse, int fieldId) {
        // Only a whole-object change (field 0) marks the response dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field id 0 is the whole object, 5 its lazy-loading state
    private boolean onChangeData(app.catalog.data.CatalogData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during execution sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.odoo.helper.OdooApplication application = mApplication;
        HomePageResponse homePageResponse = mHomePageResponse;
        int dataProductsSize = 0;
        int productCountTvViewVISIBLEViewGONE = 0;
        app.catalog.data.CatalogData data = mData;
        int dataTotalCount = 0;
        java.lang.String dataTitle = mTitle;
        int mboundView4ViewVISIBLEViewGONE = 0;
        boolean dataLazyLoading = false;
        java.lang.String productCountTvAndroidStringXResultsFoundDataTotalCount = null;
        boolean productsSizeEqualsZero = false;
        ArrayList<app.product.data.ProductData> dataProducts = null;

        // Mask 0x32 covers a new data object, a lazy-loading change or a full refresh; with data
        // null, lazyLoading stays false and the progress bar is hidden.
        if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.lazyLoading
                    dataLazyLoading = data.isLazyLoading();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(dataLazyLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read data.lazyLoading ? View.VISIBLE : View.GONE
                mboundView4ViewVISIBLEViewGONE = ((dataLazyLoading) ? (View.VISIBLE) : (View.GONE));
            // Mask 0x22 excludes 0x10, so a lazy-loading change alone leaves the count text
            // untouched.
            if((dirtyFlags & 0x22L) != 0) {
                if (data != null) {
                    // read data.totalCount
                    dataTotalCount = data.getTotalCount();
                }
                if (data != null) {
                    // read data.products
                    dataProducts = data.getProducts();
                }
                // With data null, the count is 0 and the results string is still formatted, using
                // 0.
                productCountTvAndroidStringXResultsFoundDataTotalCount = productCountTv.getResources().getString(R.string.x_results_found, dataTotalCount);
                // A null products list leaves the size at 0, so it hides the count just as an
                // empty list does.
                if (dataProducts != null) {
                    // read data.products.size()
                    dataProductsSize = dataProducts.size();
                }
                // read data.products.size() == 0
                productsSizeEqualsZero = (dataProductsSize) == (0);
                if((dirtyFlags & 0x22L) != 0) {
                    if(productsSizeEqualsZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // For example, 0 products with totalCount 12 still hides productCountTv, because
                // visibility follows the list size, not totalCount.
                if(productsSizeEqualsZero) {
                        productCountTvViewVISIBLEViewGONE = View.GONE;
                }
                else {
                        productCountTvViewVISIBLEViewGONE = View.VISIBLE;
                }
            }
        }
        // The icon is chosen only on a full refresh, so a changed grid setting appears after
        // invalidateAll, not after any variable setter.
        if ((dirtyFlags & 0x20L) != 0) {
            if((dirtyFlags & 0x20L) != 0) {
                // In grid mode the button shows the list drawable; otherwise it shows the grid
                // drawable.
                if(AccessHelper.isGridview(getRoot().getContext())) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read module.isGridview() ? @drawable/ic_vector_list : @drawable/ic_vector_grid
                BindingAdapters.srcCompat(this.floatingButton, getDrawableFromResource(this.floatingButton, AccessHelper.isGridview(getRoot().getContext()) ? R.drawable.ic_vector_list : R.drawable.ic_vector_grid));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The title is applied through the project's HTML text adapter rather than a plain
                // setText.
                BindingAdapters.setHtmlText(mboundView1, dataTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Forwards the application only when it changed or on a full refresh; the
                // include's setter schedules its own rebind.
                mboundView2.setApplication(application);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            mboundView2.setData(homePageResponse);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView4.setVisibility(mboundView4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.productCountTv, productCountTvAndroidStringXResultsFoundDataTotalCount);
            this.productCountTv.setVisibility(productCountTvViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after its variables were set above, so it sees this
        // pass's values.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
