/*
 * Binds each BagData to an item_bag row. The row gets a new BagItemHandler for its clicks, the
 * login and wishlist flags from AccessHelper, and a unit spinner filled from the line's units. The
 * list is used as given and read by position on every bind.
 */
package app.catalog.itembag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import java.util.List;

import app.bag.BagItemHandler;
import app.bag.data.BagData;
import app.model.uom.UomItem;
import app.ui.binding.BagItemBinding;

/**
 * Shows the bag lines with item_bag rows.
 */
public class BagItemAdapter extends RecyclerView.Adapter<BagItemAdapter.ViewHolder> {
    private final Context mContext;
    private final List<BagData> mItems;

    public BagItemAdapter(Context context, List<BagData> items) {
        mContext = context;
        mItems = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BagItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BagData item = mItems.get(position);
        BagItemBinding binding = holder.mBinding;
        binding.setData(item);
        // A new handler on every bind, because rows are reused and the buttons must act on the
        // line shown now.
        binding.setHandler(new BagItemHandler(mContext, item));
        binding.setPosition(position);
        // Read on every bind, so a change in login state shows once the rows are bound again.
        binding.setIsLoggedIn(AccessHelper.isLoggedIn(mContext));
        binding.setWishlistEnabled(AccessHelper.isAllowedWishlist(mContext));
        // The server lists the line's current unit first, so selection 0 is the current unit.
        ArrayAdapter<UomItem> uomAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, item.getUomList());
        uomAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.uomSpinner.setAdapter(uomAdapter);
        // The listener gets the line and its binding, so a unit change applies to this row's line.
        binding.uomSpinner.setOnItemSelectedListener(new UomSpinnerListener(this, item, binding));
        // Applies the bound values at once, so a reused row doesn't briefly show the previous
        // line.
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BagItemBinding mBinding;

        ViewHolder(BagItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
