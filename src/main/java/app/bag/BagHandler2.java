package app.bag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;

import app.bag.data.BagData;
import app.shop.mobile.core.handler.fragment.DialogActionHandler;
import app.ui.binding.DialogChangeQtyBinding;
import app.ui.binding.ItemQtyBinding;

/**
 * Handler of one bag row (item_bag). Each change goes to the server, and the bag screen shows the
 * bag it answers with.
 */
public class BagHandler2 {

    /**
     * Quantities offered in the change-quantity list.
     */
    private static final int QTY_LIST_SIZE = 10;

    private final Context mContext;
    private final BagData mData;

    public BagHandler2(Context context, BagData data) {
        mContext = context;
        mData = data;
    }

    /** Called after the unit spinner stored the chosen unit id on the line. */
    public void updateUom() {
        ApiConnection.updateCartUom(mContext, mData.getLineId(), mData.getUOMId()).subscribe(new BagObserver(mContext));
    }

    /** Lets the customer pick a new quantity for the line in dialog_fragment_change_qty. */
    public void changeQty() {
        final DialogChangeQtyBinding binding = DialogChangeQtyBinding.inflate(LayoutInflater.from(mContext));
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        binding.setHandler(new DialogActionHandler(null, v -> dialog.dismiss()));
        binding.qtyRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.qtyRv.setAdapter(new RecyclerView.Adapter<QtyViewHolder>() {
            @Override
            public QtyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new QtyViewHolder(ItemQtyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(QtyViewHolder holder, int position) {
                final int qty = position + 1;
                holder.binding.setQty(qty);
                holder.binding.executePendingBindings();
                holder.itemView.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (qty != mData.getQty()) {
                        ApiConnection.updateCartQty(mContext, mData.getLineId(), qty).subscribe(new BagObserver(mContext));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return QTY_LIST_SIZE;
            }
        });
        dialog.show();
    }

    public void deleteItem() {
        ApiConnection.deleteCartLine(mContext, mData.getLineId()).subscribe(new BagObserver(mContext));
    }

    public void moveToWishlist() {
        ApiConnection.moveCartLineToWishlist(mContext, mData.getLineId()).subscribe(new BagObserver(mContext));
    }

    static class QtyViewHolder extends RecyclerView.ViewHolder {
        final ItemQtyBinding binding;

        QtyViewHolder(ItemQtyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
