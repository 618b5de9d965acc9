/*
 * Handles the server reply to an add-to-cart request for the product held by a ProductHandler.
 * Subscribing shows a progress dialog. onNext then picks one of three outcomes: a sign-in prompt
 * on access denial, an analytics event plus a success dialog on success, or an error dialog
 * otherwise. The dialogs use the handler's context, not the context passed to the superclass.
 */
package app.product.actions;

import android.content.Context;

import app.databinding.cart.CartAddResponse;
import app.dialog.AddToCartSuccessDialog;
import app.dialog.CartSuccessDialogFragment;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.activity.MainActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.disposables.Disposable;

class CartAddObserver extends CustomObserver<CartAddResponse> {
    /**
     * Its mContext is used for dialogs, strings and the fragment manager, and its mData feeds the
     * analytics event; the sign-in listener reaches the context through this field.
     */
    final ProductHandler handler;

    CartAddObserver(ProductHandler productHandler, Context context) {
        super(context);
        this.handler = productHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(this.handler.mContext);
    }

    @Override
    public void onNext(CartAddResponse response) {
        super.onNext(response);
        if (response.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(this.handler.mContext, this.handler.mContext.getString(R.string.error_login_failure), this.handler.mContext.getString(R.string.access_denied_message), new CartSignInListener(this));
        } else if (response.isSuccess()) {
            AppEventLoggerHelper.logAddToCartEvent(this.handler.mContext, this.handler.mData.getName(), this.handler.mData.getQuantity(), this.handler.mData.getProductId());
            // The cast needs the handler's context to be a MainActivity, or this throws
            // ClassCastException.
            AddToCartSuccessDialog.newInstance(response.getProductName(), response.getMessage()).show(((MainActivity) this.handler.mContext).mSupportFragmentManager, CartSuccessDialogFragment.class.getSimpleName());
        } else {
            DialogHelper.showDefaultErrorDialog(this.handler.mContext, response.getProductName(), response.getMessage());
        }
    }

    /**
     * Empty and without a super call, so the superclass's completion handling does not run.
     */
    @Override
    public void onComplete() {
    }
}
