/*
 * Feeds a RecyclerView from a list, inflating each row with data binding and letting a
 * caller-supplied Binder fill it. The layout picker's answer serves as the view type, so
 * onCreateViewHolder inflates that layout id directly and one adapter can mix row layouts. The
 * given list is kept, not copied, so later changes to it need the usual notify calls.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items, each shown through the binding of its layout: the home page's featured
 * categories, product sliders and product cards, the drawer's categories, the search bar's
 * suggestions and history, and the rows of the account and checkout screens' lists.
 */
public class BindingListAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingListAdapter.Holder> {

    /** The layout that shows an item. */
    public interface LayoutPicker<T> {
        int layoutOf(T item);
    }

    /** Sets an item, its position and its handler on the item's binding. */
    public interface Binder<T, B> {
        void bind(B binding, T item, int position);
    }

    private final List<T> mItems;
    private final LayoutPicker<T> mLayoutPicker;
    private final Binder<T, B> mBinder;

    public BindingListAdapter(List<T> items, int layout, Binder<T, B> binder) {
        // Uses one layout for every item: the picker ignores the item and always returns that
        // layout.
        this(items, item -> layout, binder);
    }

    public BindingListAdapter(List<T> items, LayoutPicker<T> layoutPicker, Binder<T, B> binder) {
        mItems = items == null ? new ArrayList<T>() : items;
        mLayoutPicker = layoutPicker;
        mBinder = binder;
    }

    @Override
    public int getItemViewType(int position) {
        return mLayoutPicker.layoutOf(mItems.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The cast is unchecked, so every layout the picker returns must produce a binding of type
        // B.
        mBinder.bind((B) holder.mBinding, mItems.get(position), position);
        // Applies the binder's values now, so a reused row does not show the previous item's data
        // for a frame.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding mBinding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
