package app.handler.address;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.model.customer.address.AddressData;
import app.ui.binding.MapBottomSheetBinding;

/**
 * Clicks of the address form (fragment_new_address).
 */
public class AddressHandler {

    private final Context mContext;
    private final AddressData mData;

    public AddressHandler(Context context, AddressData data) {
        mContext = context;
        mData = data;
    }

    public void saveAddress() {
        if (!mData.isFormValidated(mContext)) {
            return;
        }
        // TODO(issue 10): send the address to the server's save-address call through the connection class.
    }

    /**
     * Opens the map sheet (fragment_map_bottom_sheet) to pick the address on the map.
     */
    public void getCurrentLocation() {
        MapBottomSheetBinding binding = MapBottomSheetBinding.inflate(LayoutInflater.from(mContext));
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.buttonSave.setOnClickListener(v -> {
            // TODO(issue 10): fill mData's street, city and zip from the place picked on the map.
            dialog.dismiss();
        });
        dialog.show();
    }
}
