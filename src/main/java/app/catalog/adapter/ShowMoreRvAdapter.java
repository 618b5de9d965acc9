/*
 * Shows a category list in a RecyclerView that, past four entries, can collapse to the first four
 * plus a toggle row. The single flag showAllContent drives getItemCount and getItemViewType
 * together. When collapsed, the toggle row sits at position 4; when expanded, it sits right after
 * the last category. Clicking the toggle flips the flag and refreshes the whole list, so counts,
 * types and bindings are all recomputed from it.
 */
package app.catalog.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.catalog.Category;
import app.product.category.CategoryClickHandler;
import app.ui.binding.ItemDrawerStartSubcategoryBinding;
import app.ui.binding.ShowMoreItemBinding;

import com.metro.ecommerce3.R;

import java.util.List;

public class ShowMoreRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "d";
    /**
     * Toggle row type; content rows keep the superclass default type 0, so the two never clash.
     */
    public static final int SHOW_MORE = 2;

    private List<Category> mDataset;
    private LayoutInflater mInflater;
    /**
     * Starts collapsed; only the toggle's click listener changes it.
     */
    private boolean showAllContent = false;
    private Context mContext;

    public ShowMoreRvAdapter(Context context, List<Category> dataSet) {
        this.mContext = context;
        this.mDataset = dataSet;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so getItemViewType, which reads the size without a null
        // check, is never asked for a position.
        if (mDataset == null) {
            return 0;
        }
        // Collapsed lists show four items plus the toggle row
        if (mDataset.size() > 4) {
            // Example: seven categories give 8 rows when expanded (seven plus the toggle) and 5
            // when collapsed; four or fewer give exactly the list size with no toggle.
            if (showAllContent) {
                return mDataset.size() + 1;
            } else {
                return 5;
            }
        }
        return mDataset.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: for seven categories the toggle is position 4 collapsed
        // and position 7 expanded, and every other position is a category.
        if (mDataset.size() > 4) {
            if (showAllContent) {
                if (position == mDataset.size()) {
                    return SHOW_MORE;
                }
            } else {
                if (position == 4) {
                    return SHOW_MORE;
                }
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Uses the holder's own type, set when onCreateViewHolder built it, so each cast matches
        // the holder class.
        if (viewHolder.getItemViewType() == SHOW_MORE) {
            ShowMoreViewHolder holder = (ShowMoreViewHolder) viewHolder;
            holder.binding.showMore.setGravity(Gravity.CENTER);
        }else{
            ContentViewHolder holder = (ContentViewHolder) viewHolder;
            // Content positions stay below the list size because the toggle takes the only
            // position past the shown categories; a fresh click handler is made on each bind.
            holder.binding.setData(mDataset.get(position));
            holder.binding.setHandler(new CategoryClickHandler(mContext));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SHOW_MORE) {
            ShowMoreItemBinding showMoreBinding = ShowMoreItemBinding.inflate(mInflater, parent, false);
            return new ShowMoreViewHolder(showMoreBinding);
        } else {
            ItemDrawerStartSubcategoryBinding subcategoryBinding = ItemDrawerStartSubcategoryBinding.inflate(mInflater, parent, false);
            return new ContentViewHolder(subcategoryBinding);
        }

    }

    /**
     * An inner class so the listener can read showAllContent and call notifyDataSetChanged.
     */
    class ShowMoreViewHolder extends RecyclerView.ViewHolder {
        private ShowMoreItemBinding binding;

        ShowMoreViewHolder(ShowMoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Label and arrow are chosen from the flag before it flips. A click while expanded
            // shows the show-more text with a down arrow; a click while collapsed shows the
            // show-less text with an up arrow.
            this.binding.showMore.setOnClickListener(view -> {
                if (showAllContent) {
                    binding.showMore.setText(mContext.getResources().getString(R.string.show_more));
                    binding.showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                } else {
                    binding.showMore.setText(mContext.getResources().getString(R.string.show_less));
                    binding.showMore.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                }
                showAllContent = !showAllContent;
                // Refreshes everything because both the row count and the toggle's position change
                // with the flag.
                notifyDataSetChanged();
            });
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        private ItemDrawerStartSubcategoryBinding binding;

        ContentViewHolder(ItemDrawerStartSubcategoryBinding subcategoryBinding) {
            super(subcategoryBinding.getRoot());
            this.binding = subcategoryBinding;
        }
    }
}
