/*
 * Binds the search view layout to a catalog suggestion object and a search handler. The
 * constructor maps the inflated views into a fourteen-slot array, passes them to the superclass,
 * creates five click callbacks and schedules a first binding pass. Setters and observable changes
 * set bits in a shared dirty mask under a lock. executeBindings takes and clears that mask, then
 * shows or hides the suggestion text and the product list based on the products. Clicks return
 * through _internalCallbackOnClick, which reads the current handler only when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.data.CatalogData;
import app.product.data.ProductData;
import app.handler.search.SearchHandler;
import app.ui.callback.ClickCallback;

import com.google.android.material.appbar.AppBarLayout;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import java.util.ArrayList;

public class SearchSuggestionBinding extends MaterialSearchViewBinding implements ClickCallback.ClickListener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get slots 8 to 13. Slots 0 to 7 hold the
     * views the layout itself tags for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(com.metro.ecommerce3.R.id.search_bar, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.search_layout, 11);
        sViewsWithIds.put(R.id.seach_history_rv, 12);
        sViewsWithIds.put(R.id.main_progress_bar, 13);
    }

    // 0x1: search suggestion data, 0x2: handler, 0x4: initial binding
    private long mDirtyFlags = -1L;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 116 is 1
     * (back), 117 is 2 (camera), 118 is 3 (voice), 119 is 4 (clear) and 120 is 5 (transparent
     * view).
     */
    private final View.OnClickListener mCallback118;
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback120;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback119;
    private final CoordinatorLayout mboundView0;
    private final AppCompatTextView mboundView6;

    public SearchSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 14 is one more than the highest slot index, 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SearchSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable slot, index 0, that
        // setSearchSuggestionData registers.
        super(bindingComponent, root, 1
                , (AppCompatImageButton) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (AppCompatImageButton) bindings[4]
                , (AppCompatImageButton) bindings[3]
                , (AppBarLayout) bindings[8]
                , (AppCompatEditText) bindings[10]
                , (ProgressBar) bindings[13]
                , (RecyclerView) bindings[12]
                , (LinearLayoutCompat) bindings[9]
                , (FrameLayout) bindings[11]
                , (RecyclerView) bindings[7]
                , (View) bindings[5]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.actionBack.setTag(null);
        this.actionCamera.setTag(null);
        this.actionClear.setTag(null);
        this.actionVoice.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.suggestionProductsRv.setTag(null);
        this.transparentView.setTag(null);
        // Ties this binding to the root view so it can later be found from that view.
        setRootTag(root);

        this.mCallback118 = new ClickCallback(this, 3);
        this.mCallback116 = new ClickCallback(this, 1);
        this.mCallback120 = new ClickCallback(this, 5);
        this.mCallback117 = new ClickCallback(this, 2);
        this.mCallback119 = new ClickCallback(this, 4);

        // Schedules the first pass with only the initial bit set, so listeners are attached and
        // visibility is computed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the field's starting value of -1. Because 4 & 5 is nonzero, the first pass
            // also runs the suggestion-data branch.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, whether data, handler or initial, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (3 == variableId) {
            setHandler((SearchHandler) variable);
        }
        else if (59 == variableId) {
            setSearchSuggestionData((CatalogData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(SearchHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSearchSuggestionData(CatalogData SearchSuggestionData) {
        // Registers the observable in slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, SearchSuggestionData);
        this.mSearchSuggestionData = SearchSuggestionData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSuggestionData((CatalogData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSuggestionData(CatalogData SearchSuggestionData, int fieldId) {
        // Only fieldId 0 marks the data dirty. Any other property id returns false and triggers no
        // rebind.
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
        long dirtyFlags;
        // Snapshot and clear happen under one lock. A setter that runs during the pass then sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchHandler handler = mHandler;
        boolean hasDataAndProducts = false;
        ArrayList<ProductData> productsList = null;
        boolean hasProducts = false;
        CatalogData searchSuggestionData = mSearchSuggestionData;
        int searchSuggestionDataNotNull = 0;

        // Mask 5 covers the data bit (1) and the initial bit (4). A handler-only change (bit 2)
        // skips all visibility work.
        if ((dirtyFlags & 5) != 0) {
            if (searchSuggestionData != null) {
                productsList = searchSuggestionData.getProducts();
            }
            // hasProducts starts true and only a non-null empty list clears it. With null data it
            // stays true, but hasDataAndProducts stays false. With a non-null, empty list, both
            // are false. With three products, both are true.
            hasProducts = true;
            searchSuggestionDataNotNull = (searchSuggestionData != null) ? 1 : 0;
            if ((dirtyFlags & 5) != 0) {
                if (searchSuggestionDataNotNull != 0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            if (productsList != null && productsList.isEmpty()) {
                hasProducts = false;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            if (searchSuggestionDataNotNull != 0) {
                hasDataAndProducts = hasProducts;
            }
        }
        // Listeners are attached only on the initial pass. Since each click reads mHandler at that
        // moment, replacing the handler needs no listener rebinding.
        if ((dirtyFlags & 4) != 0) {
            this.actionBack.setOnClickListener(mCallback116);
            this.actionCamera.setOnClickListener(mCallback117);
            this.actionClear.setOnClickListener(mCallback119);
            this.actionVoice.setOnClickListener(mCallback118);
            this.transparentView.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 5) != 0) {
            // The text view depends on both data and products. The list view depends only on
            // hasProducts, so it receives true when the data is null.
            BindingAdapters.setVisibility(this.mboundView6, hasDataAndProducts, 0);
            BindingAdapters.setVisibility(this.suggestionProductsRv, hasProducts, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                SearchHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                // With no handler set, the click is ignored rather than throwing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.backPressed();
                }
                break;
            }
            case 2: {
                SearchHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onImageSearchClicked();
                }
                break;
            }
            case 3: {
                SearchHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onVoiceClicked();
                }
                break;
            }
            case 4: {
                SearchHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.clearSearch();
                }
                break;
            }
            // The transparent view triggers the same backPressed call as the back button (case 1).
            case 5: {
                SearchHandler handler = mHandler;
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.backPressed();
                }
                break;
            }
        }
    }
}
