/*
 * Shows one past search query in a text view. setQuery stores the string, sets bit 0x1 under this
 * object's lock and requests a rebind. executeBindings takes and clears the bits and writes the
 * query only when 0x1 is set. The public queryTv field gives callers direct access to the text
 * view, and the static inflate and bind methods create the binding for item_search_history.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.metro.ecommerce3.R;

/**
 * Binding for item_search_history: one past search; the history adapter handles the tap.
 */
public class ItemSearchHistoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView queryTv;
    @Nullable
    protected String mQuery;

    /**
     * 0x1 query; 0x2 rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots in layout order: the root layout at 0 and the query text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.queryTv = (AppCompatTextView) bindings[1];
        this.queryTv.setTag(null);
        setRootTag(root);
        // Only bit 0x2 is set here, and text is written for bit 0x1 alone, so queryTv keeps its
        // layout text until setQuery runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is pending, including 0x2, which no binding block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            // Any id other than 23 returns false. A non-String value throws ClassCastException,
            // while null is accepted.
            setQuery((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuery(@Nullable String query) {
        // Null is stored and passed on to setText as it is.
        this.mQuery = query;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public String getQuery() {
        return mQuery;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the clear happens inside the lock, a setQuery made during the pass sets a
            // new bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        String query = mQuery;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.queryTv, query);
        }
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot true, the new view is also added
        // to root.
        return (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_search_history, and the cast assumes the view
        // comes from that layout.
        return (ItemSearchHistoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_history);
    }
}
