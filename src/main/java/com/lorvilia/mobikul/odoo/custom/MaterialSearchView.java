/*
 * A FrameLayout that inflates the material_search_view layout into itself and runs a search
 * overlay from it. Every text change goes through showSuggestions. Empty trimmed text shows the
 * stored history; other text asks the server and fills the suggestion list if the reply still
 * matches the field. The keyboard's search action and taps on a history row both call submitQuery.
 * It moves the query to the front of the history, closes the overlay through the handler and
 * starts CatalogProductActivity in search mode. The history is one newline-joined string in a
 * private SharedPreferences file, read and rewritten whole on each change.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.catalog.data.CatalogData;
import app.handler.search.SearchHandler;
import app.home.adapter.BindingListAdapter;
import app.product.actions.ProductHandler;
import app.product.data.ProductData;
import app.ui.binding.ItemSearchHistoryBinding;
import app.ui.binding.MaterialSearchViewBinding;
import app.ui.binding.ItemSearchSuggestionProductBindingImpl;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The search bar with its suggestions and history, laid over a screen (material_search_view).
 * Typing asks the server for matching products; submitting a query keeps it in the history and
 * opens the catalog for it.
 */
public class MaterialSearchView extends FrameLayout {

    /**
     * The history is kept under KEY_QUERIES in this file, as the queries joined by SEPARATOR,
     * newest first, at most MAX_HISTORY of them.
     */
    private static final String PREFS_NAME = "search_history";
    private static final String KEY_QUERIES = "queries";
    private static final String SEPARATOR = "\n";
    private static final int MAX_HISTORY = 10;

    private MaterialSearchViewBinding mBinding;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // reaches all of its views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_search_view, this, true);
        // The handler gets this same binding, and closeSearch goes through its backPressed.
        mBinding.setHandler(new SearchHandler(context, mBinding));
        mBinding.suggestionProductsRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.seachHistoryRv.setLayoutManager(new LinearLayoutManager(context));
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only text count as empty, which brings back the
                // history instead of sending a request.
                showSuggestions(s.toString().trim());
            }
        });
        // Other editor actions return false, so the field's default handling still runs for them.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitQuery(String.valueOf(mBinding.etSearch.getText()));
                return true;
            }
            return false;
        });
    }

    public MaterialSearchViewBinding getBinding() {
        return mBinding;
    }

    public boolean isSearchOpen() {
        // Open means searchLayout is visible, which openSearch sets.
        return mBinding.searchLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Shows the search bar with the past queries, and the keyboard.
     */
    public void openSearch() {
        // Clearing the text fires afterTextChanged, so the history list is rebuilt before the
        // overlay is shown.
        mBinding.etSearch.setText("");
        mBinding.searchLayout.setVisibility(View.VISIBLE);
        mBinding.etSearch.requestFocus();
        // The keyboard is asked for only after focus is requested, since showSoftInput acts on the
        // focused view; if the service is missing, this step is skipped.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mBinding.etSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void closeSearch() {
        mBinding.getHandler().backPressed();
    }

    /**
     * Keeps the query in the history, logs the search and opens the catalog for it.
     */
    public void submitQuery(String query) {
        // Null and blank queries stop here, so nothing is stored, logged or opened; "  shoes " is
        // stored and searched as "shoes".
        query = query == null ? "" : query.trim();
        if (query.isEmpty()) {
            return;
        }
        addToHistory(query);
        AppEventLoggerHelper.logSearchEvent(getContext(), query, true);
        closeSearch();
        Intent intent = new Intent(getContext(), CatalogProductActivity.class);
        // The catalog screen gets the search mode and the query from these two extras; the query
        // travels under CATEGORY_NAME.
        intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.SEARCH);
        intent.putExtra("CATEGORY_NAME", query);
        getContext().startActivity(intent);
    }

    /**
     * With text, the products whose name holds it; without, the past queries.
     */
    private void showSuggestions(final String query) {
        // Empty text clears the progress bar, the bound suggestion data and the adapter, so no
        // stale products stay under the history.
        if (query.isEmpty()) {
            mBinding.mainProgressBar.setVisibility(View.GONE);
            mBinding.setSearchSuggestionData(null);
            mBinding.suggestionProductsRv.setAdapter(null);
            showHistory();
            return;
        }
        // The history list hides while a request runs, and each change with text sends its own
        // request.
        mBinding.seachHistoryRv.setVisibility(View.GONE);
        mBinding.mainProgressBar.setVisibility(View.VISIBLE);
        ApiConnection.getSearchSuggestions(getContext(), query).subscribe(new CustomObserver<CatalogData>(getContext()) {
            @Override
            public void onNext(CatalogData catalogData) {
                super.onNext(catalogData);
                // A reply for text that has changed since is dropped.
                if (!query.equals(String.valueOf(mBinding.etSearch.getText()).trim())) {
                    return;
                }
                mBinding.mainProgressBar.setVisibility(View.GONE);
                mBinding.setSearchSuggestionData(catalogData);
                // A new adapter is built for every accepted reply, and each row gets a
                // ProductHandler for its own product.
                mBinding.suggestionProductsRv.setAdapter(new BindingListAdapter<ProductData, ViewDataBinding>(catalogData.getProducts(),
                        R.layout.item_search_suggestion_product, (binding, product, position) -> {
                    ((ItemSearchSuggestionProductBindingImpl) binding).setData(product);
                    ((ItemSearchSuggestionProductBindingImpl) binding).setHandler(new ProductHandler(getContext(), product));
                }));
            }

            @Override
            public void onError(Throwable e) {
                // The bar is hidden before the base observer handles the error.
                mBinding.mainProgressBar.setVisibility(View.GONE);
                super.onError(e);
            }
        });
    }

    private void showHistory() {
        List<String> history = getHistory();
        // With no stored queries the list is hidden rather than shown empty.
        mBinding.seachHistoryRv.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.seachHistoryRv.setAdapter(new BindingListAdapter<String, ViewDataBinding>(history, R.layout.item_search_history, (binding, query, position) -> {
            ((ItemSearchHistoryBinding) binding).setQuery(query);
            // Tapping a past query submits it again, which also moves it to the front of the
            // history.
            binding.getRoot().setOnClickListener(v -> submitQuery(query));
        }));
    }

    /**
     * The past queries, the latest first.
     */
    public List<String> getHistory() {
        String queries = prefs().getString(KEY_QUERIES, "");
        // Splitting an empty string gives one empty entry, which would show as a blank row, hence
        // the check. A fresh ArrayList is returned so callers can change it.
        return queries.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(queries.split(SEPARATOR)));
    }

    private void addToHistory(String query) {
        List<String> history = getHistory();
        // Removing the old copy first keeps each query only once: [a, b, c] with b submitted
        // becomes [a, c], then [b, a, c].
        history.remove(query);
        // A newline inside the query becomes a space, because newlines separate the stored entries
        // and would split it into two.
        history.add(0, query.replace(SEPARATOR, " "));
        // Entries past MAX_HISTORY drop off the end, so an eleventh new query removes the oldest
        // and leaves ten.
        while (history.size() > MAX_HISTORY) {
            history.remove(history.size() - 1);
        }
        prefs().edit().putString(KEY_QUERIES, String.join(SEPARATOR, history)).apply();
    }

    private SharedPreferences prefs() {
        // Every instance reads and writes this same private file, so the history is shared
        // wherever the view appears.
        return getContext().getApplicationContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
    }
}
