/*
 * Sends each change to one bag line (unit, quantity, delete, move to wishlist) to the server under
 * the line's id. Every reply goes to a BagObserver, which redraws the bag screen. The local
 * BagData is never updated here, so the row shows the server's values once the bag comes back.
 */
package app.bag;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import app.bag.data.BagData;
import app.home.adapter.BindingListAdapter;
import app.shop.mobile.core.handler.fragment.DialogActionHandler;
import app.ui.binding.DialogChangeQtyBinding;
import app.ui.binding.ItemQtyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of one bag row (item_bag). Each change goes to the server, and the bag screen shows the
 * bag it answers with.
 */
public class BagItemHandler {

    /**
     * Quantities offered in the change-quantity list.
     */
    private static final int QTY_LIST_SIZE = 10;

    private final Context mContext;
    private final BagData mData;

    public BagItemHandler(Context context, BagData data) {
        mContext = context;
        mData = data;
    }

    /** Called after the unit spinner stored the chosen unit id on the line. */
    public void updateUom() {
        // Reads the unit id from the line, so the spinner must store the new id before this runs.
        ApiConnection.updateCartUom(mContext, mData.getLineId(), mData.getUOMId()).subscribe(new BagObserver(mContext));
    }

    /** Lets the customer pick a new quantity for the line in dialog_fragment_change_qty. */
    public void changeQty() {
        final DialogChangeQtyBinding binding = DialogChangeQtyBinding.inflate(LayoutInflater.from(mContext));
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        // There is no save action, because picking a row saves; the dismiss listener only closes
        // the dialog.
        binding.setHandler(new DialogActionHandler(null, v -> dialog.dismiss()));
        binding.qtyRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<Integer> quantities = new ArrayList<>();
        // Offers quantities 1 to QTY_LIST_SIZE, so with 10 the rows are 1 through 10.
        for (int qty = 1; qty <= QTY_LIST_SIZE; qty++) {
            quantities.add(qty);
        }
        binding.qtyRv.setAdapter(new BindingListAdapter<Integer, ItemQtyBinding>(quantities, R.layout.item_qty, (item, qty, position) -> {
            item.setQty(qty);
            item.getRoot().setOnClickListener(v -> {
                // Closed first, so the list can't be tapped again while the request runs.
                dialog.dismiss();
                // Picking the current quantity sends nothing; e.g. a line with qty 3 and row 3
                // picked only closes the dialog.
                if (qty != mData.getQty()) {
                    ApiConnection.updateCartQty(mContext, mData.getLineId(), qty).subscribe(new BagObserver(mContext));
                }
            });
        }));
        dialog.show();
    }

    public void deleteItem() {
        ApiConnection.deleteCartLine(mContext, mData.getLineId()).subscribe(new BagObserver(mContext));
    }

    public void moveToWishlist() {
        ApiConnection.moveCartLineToWishlist(mContext, mData.getLineId()).subscribe(new BagObserver(mContext));
    }
}
