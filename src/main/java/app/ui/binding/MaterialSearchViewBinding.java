/*
 * Holds typed references to the search layout's views and its two bound variables, a SearchHandler
 * and CatalogData used as suggestion data. Subclasses implement the two setters, and the getters
 * return mHandler and mSearchSuggestionData as last stored. The static factories either inflate
 * material_search_view or wrap a view already inflated from it. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind, and substitutes DataBindingUtil's default component
 * when none is passed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.metro.ecommerce3.R;

import app.handler.search.SearchHandler;
import app.catalog.data.CatalogData;

/**
 * Base class for the bindings of material_search_view.xml.
 */
public abstract class MaterialSearchViewBinding extends ViewDataBinding {
    /**
     * Each view reference is public and final: the constructor sets it once from the inflated
     * layout, and callers read it directly instead of looking views up.
     */
    public final AppCompatImageButton actionBack;
    public final AppCompatImageButton actionCamera;
    public final AppCompatImageButton actionClear;
    public final AppCompatImageButton actionVoice;
    public final AppBarLayout appbar;
    public final AppCompatEditText etSearch;
    public final ProgressBar mainProgressBar;
    public final RecyclerView seachHistoryRv;
    public final LinearLayoutCompat searchBar;
    public final FrameLayout searchLayout;
    public final RecyclerView suggestionProductsRv;
    public final View transparentView;

    /**
     * Both variables stay null until a subclass setter assigns them, so anything reading
     * getHandler or getSearchSuggestionData must handle null.
     */
    protected SearchHandler mHandler;
    protected CatalogData mSearchSuggestionData;

    protected MaterialSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatImageButton actionBack
        ,AppCompatImageButton actionCamera
        ,AppCompatImageButton actionClear
        ,AppCompatImageButton actionVoice
        ,AppBarLayout appbar
        ,AppCompatEditText etSearch
        ,ProgressBar mainProgressBar
        ,RecyclerView seachHistoryRv
        ,LinearLayoutCompat searchBar
        ,FrameLayout searchLayout
        ,RecyclerView suggestionProductsRv
        ,View transparentView
    ) {
        // The base constructor receives the component, the root view and the count of observed
        // local fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionCamera = actionCamera;
        this.actionClear = actionClear;
        this.actionVoice = actionVoice;
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.mainProgressBar = mainProgressBar;
        this.seachHistoryRv = seachHistoryRv;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.suggestionProductsRv = suggestionProductsRv;
        this.transparentView = transparentView;
    }

    /**
     * The getter below only returns the stored field, so a value passed here becomes visible
     * through it only once the subclass writes mHandler.
     */
    public abstract void setHandler(SearchHandler Handler);

    public SearchHandler getHandler() {
        return mHandler;
    }

    /**
     * As with the handler, getSearchSuggestionData reflects a new value only after the subclass
     * assigns mSearchSuggestionData.
     */
    public abstract void setSearchSuggestionData(CatalogData SearchSuggestionData);

    public CatalogData getSearchSuggestionData() {
        return mSearchSuggestionData;
    }

    //---------------------------------
    // Inflation of the view and databinding component.
    //---------------------------------
    public static MaterialSearchViewBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot) {
        // Convenience form: uses DataBindingUtil's default component, so callers without a custom
        // component take this path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSearchViewBinding inflate(LayoutInflater inflater,
                                         ViewGroup root, boolean attachToRoot,
                                         Object bindingComponent) {
        // The result of inflateInternal is cast to this type; attachToRoot decides whether the
        // inflated root is added to root.
        return (MaterialSearchViewBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.material_search_view, root, attachToRoot, bindingComponent);
    }

    public static MaterialSearchViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSearchViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent with attachToRoot false leaves the inflated view unattached, so
        // the caller must place getRoot() into a hierarchy itself.
        return (MaterialSearchViewBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.material_search_view, null, false, bindingComponent);
    }

    public static MaterialSearchViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialSearchViewBinding bind(View view, Object bindingComponent) {
        // Binds to a view that already exists instead of inflating; the layout id tells the
        // library which binding to build for it.
        return (MaterialSearchViewBinding)bind(bindingComponent, view, R.layout.material_search_view);
    }
}
