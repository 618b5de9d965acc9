/*
 * Static factory that puts the product name and the message into a Bundle under the fragment's
 * argument keys and attaches it with setArguments. Arguments survive the fragment being recreated
 * by the system, which fields set after construction would not.
 */
package app.dialog;

import android.os.Bundle;

/**
 * Makes the "added to bag" dialog for a product.
 */
public final class AddToCartSuccessDialog {

    private AddToCartSuccessDialog() {
    }

    public static CartSuccessDialogFragment newInstance(String productName, String message) {
        Bundle args = new Bundle();
        args.putString(CartSuccessDialogFragment.ARG_PRODUCT_NAME, productName);
        args.putString(CartSuccessDialogFragment.ARG_MESSAGE, message);
        CartSuccessDialogFragment fragment = new CartSuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
