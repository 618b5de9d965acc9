/*
 * Shows one radio button per given address and keeps a reordered copy of the list in which the
 * picked address comes first. newInstance copies the caller's list, so reordering never changes
 * it. onCreateView takes a second snapshot, so radio ids keep pointing at the starting order while
 * addresses is reshuffled. The save and dismiss listeners are built from this dialog and handed to
 * the layout's DialogActionHandler.
 */
package app.address.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.model.data.address.AddressModel;
import app.shop.mobile.core.handler.fragment.DialogActionHandler;
import app.ui.binding.DialogChangeDefaultShippingBinding;

/**
 * Lets the customer pick the default shipping address among the given addresses. The picked
 * address is moved to the front of {@link #getAddresses()}; "set default" hands the list to
 * {@link #mListener}, cancel closes without saving.
 */
public class AddressDialog extends DialogFragment {

    /**
     * Receives the reordered address list when the customer saves.
     */
    public interface OnSaveListener {
        void onSave(List<AddressModel> addresses);
    }

    @Nullable
    OnSaveListener mListener;
    /**
     * Owned by the dialog; its first element is always the address picked last.
     */
    private List<AddressModel> addresses = new ArrayList<>();

    public static AddressDialog newInstance(List<AddressModel> addresses, OnSaveListener listener) {
        AddressDialog dialog = new AddressDialog();
        dialog.addresses = new ArrayList<>(addresses);
        dialog.mListener = listener;
        return dialog;
    }

    public List<AddressModel> getAddresses() {
        return addresses;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogChangeDefaultShippingBinding binding = DialogChangeDefaultShippingBinding.inflate(inflater, container, false);
        // Fixed order used to map radio ids back to addresses. After the first pick addresses is
        // in a new order, so indexing it by id would return the wrong address.
        final List<AddressModel> shown = new ArrayList<>(addresses);
        for (int i = 0; i < shown.size(); i++) {
            RadioButton radioButton = new RadioButton(inflater.getContext());
            // The id is the index plus 1, and the listener subtracts 1 again; e.g. the third
            // address gets id 3 and maps back to shown.get(2).
            radioButton.setId(i + 1);
            radioButton.setText(shown.get(i).getDisplayName());
            binding.selectShippingRg.addView(radioButton);
        }
        if (!shown.isEmpty()) {
            // Preselects the first address, which is already at the front, so saving without a
            // change keeps the order.
            binding.selectShippingRg.check(1);
        }
        binding.selectShippingRg.setOnCheckedChangeListener((group, checkedId) -> {
            AddressModel picked = shown.get(checkedId - 1);
            // Removing and then inserting at 0 moves the pick to the front without duplicating it;
            // e.g. [A, B, C] with C picked becomes [C, A, B].
            addresses.remove(picked);
            addresses.add(0, picked);
        });
        binding.setHandler(new DialogActionHandler(new SaveClickListener(this), new DismissClickListener(this)));
        return binding.getRoot();
    }
}
