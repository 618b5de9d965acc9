/*
 * Inflates the added-to-bag binding and fills its product name and message from the arguments that
 * AddToCartSuccessDialog.newInstance set. A click on continue shopping dismisses the dialog.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.ProductAddedDialogBinding;

/**
 * "Added to bag" dialog (dialog_fragment_product_added_to_bag): the product's name, the server's
 * message, go to bag, and continue shopping, which closes it.
 */
public class CartSuccessDialogFragment extends DialogFragment {

    /**
     * The keys are shared with AddToCartSuccessDialog and are package-private, so only classes in
     * this package use them.
     */
    static final String ARG_PRODUCT_NAME = "PRODUCT_NAME";
    static final String ARG_MESSAGE = "MESSAGE";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ProductAddedDialogBinding binding = ProductAddedDialogBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // Without arguments, as when the fragment is built directly, the name and message are
        // never set on the binding.
        if (args != null) {
            binding.setProductName(args.getString(ARG_PRODUCT_NAME));
            binding.setMessage(args.getString(ARG_MESSAGE));
        }
        binding.continueShopping.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
