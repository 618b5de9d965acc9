/*
 * Concrete binding for the filter drawer. It fills a RecyclerView with the categories of a
 * home-page response and a RadioGroup with the application's sort data. The setters record which
 * variable changed as a bit (0x1 data, 0x2 application, 0x4 full invalidation) and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The data object is also registered as an observable, so its own
 * change notifications set the same 0x1 bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

public class FilterDrawerBinding extends FilterLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only filter_layout_container is located by id; it maps to slot 3 of the bindings array,
     * which becomes the LinearLayout handed to the parent binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_layout_container, 3);
    }

    private final FrameLayout container;
    private final RecyclerView filterDrawerRv;
    private final RadioGroup sortRadioGroup;
    /**
     * Starts with every bit set so a binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FilterDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots: indexes 0 to 2 are found through binding tags in the layout, index 3 through
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[3]);
        this.container = (FrameLayout) bindings[0];
        // Clears the binding tag once the view has been captured from the bindings array.
        this.container.setTag(null);
        this.filterDrawerRv = (RecyclerView) bindings[1];
        this.filterDrawerRv.setTag(null);
        this.sortRadioGroup = (RadioGroup) bindings[2];
        this.sortRadioGroup.setTag(null);
        setRootTag(root);
        // Schedules a full pass so both views are populated even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 4 and 64 are accepted; any other id returns false so the caller knows the value
        // was ignored.
        if (4 == variableId) {
            setData((app.home.data.HomePageResponse) variable);
        } else if (64 == variableId) {
            setApplication((com.lorvilia.mobikul.odoo.helper.OdooApplication) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(app.home.data.HomePageResponse Data) {
        // Registers the response in observable slot 0, so its later notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setApplication(com.lorvilia.mobikul.odoo.helper.OdooApplication application) {
        this.mApplication = application;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((app.home.data.HomePageResponse) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(app.home.data.HomePageResponse Data, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the data dirty; other property ids from the
        // response leave the views alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.home.data.HomePageResponse data = mData;
        java.util.List<java.util.List<java.lang.String>> sortData = null;
        java.util.List dataCategories = null;
        com.lorvilia.mobikul.odoo.helper.OdooApplication application = mApplication;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 means data changed or full invalidation. Example: a lone setApplication leaves
            // dirtyFlags at 0x2, which fails this mask, so categories are not reread and only the
            // sort group below rebinds.
            if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.categories
                    dataCategories = data.getCategories();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                if (application != null) {
                    // read application.sortData
                    sortData = application.getSortData();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null response or null category list still reaches the adapter, as null.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFilterDrawerAdapter(this.filterDrawerRv, dataCategories);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setFilterSortData(this.sortRadioGroup, sortData);
        }
    }
}
