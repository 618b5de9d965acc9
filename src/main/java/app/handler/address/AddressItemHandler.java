/*
 * Handles one address row. Edit opens the address form in CustomerBaseActivity with this address's
 * id as ADDRESS_ID. Delete shows a dialog titled delete_address with the address's display name,
 * and calls the server only after OK. The onDeleted callback, supplied by the list's owner, runs
 * only after a successful delete, so the list reloads only when the server has removed the
 * address.
 */
package app.handler.address;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.fragment.NewAddressFragment;
import com.metro.ecommerce3.R;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.model.data.address.AddressModel;

/**
 * Clicks of one address of the address book (item_additional_address); onDeleted reloads the list.
 */
public class AddressItemHandler {

    private final Context mContext;
    private final AddressModel mData;
    private final Runnable mOnDeleted;

    public AddressItemHandler(Context context, AddressModel data, Runnable onDeleted) {
        mContext = context;
        mData = data;
        mOnDeleted = onDeleted;
    }

    /**
     * Opens the address form on this address, which it fetches from the server.
     */
    public void editAddress() {
        mContext.startActivity(CustomerBaseActivity.intent(mContext, NewAddressFragment.class, mContext.getString(R.string.edit_address))
                .putExtra(NewAddressFragment.ADDRESS_ID, mData.getId()));
    }

    /**
     * Asks for confirmation, then deletes the address.
     */
    public void deleteAddress() {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.delete_address)
                .setMessage(mData.getDisplayName())
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ApiConnection.deleteAddress(mContext, mData.getId()).subscribe(new AccountObserver<AppConfig>(mContext) {
                            @Override
                            protected void onSuccess(AppConfig response) {
                                mOnDeleted.run();
                            }
                        }))
                .show();
    }
}
