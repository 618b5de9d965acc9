/*
 * Handles the server reply to adding the handler's product to the wishlist. Subscribing shows a
 * progress dialog. onNext then prompts sign-in on access denial. On success it logs an analytics
 * event, sets the product's wishlist flag and turns the tapped button's icon red. Any other reply
 * shows the server's message in an error dialog.
 */
package app.product.actions;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.AppConfig;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.disposables.Disposable;

class WishlistAddObserver extends CustomObserver<AppConfig> {
    final String productId;
    final View view;
    /**
     * Its mContext supplies the dialogs and drawable resources, and its mData is the product whose
     * wishlist flag is set on success.
     */
    final ProductHandler handler;

    /**
     * productId is the product id used for the analytics event. The view must be an ImageButton, because
     * onNext casts it.
     */
    WishlistAddObserver(ProductHandler productHandler, Context context, String productId, View view) {
        super(context);
        this.handler = productHandler;
        this.productId = productId;
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(this.handler.mContext);
    }

    @Override
    public void onNext(AppConfig appConfig) {
        super.onNext(appConfig);
        if (appConfig.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(this.handler.mContext, this.handler.mContext.getString(R.string.error_login_failure), this.handler.mContext.getString(R.string.access_denied_message), new WishlistAddSignInListener(this));
        } else if (appConfig.isSuccess()) {
            // The event takes the product id from the constructor argument, but the name from the
            // handler's data.
            AppEventLoggerHelper.logAddToWishlistEvent(this.handler.mContext, this.handler.mData.getName(), this.productId);
            this.handler.mData.setAddedToWishlist(true);
            ((ImageButton) this.view).setImageDrawable(ResourcesCompat.getDrawable(this.handler.mContext.getResources(), R.drawable.ic_vector_wishlist_red_24dp, null));
        } else {
            // Any other reply leaves the flag and icon unchanged and tells the server's message.
            DialogHelper.showDefaultErrorDialog(this.handler.mContext, this.handler.mContext.getString(R.string.error), appConfig.getMessage());
        }
    }

    /**
     * Empty and without a super call, so the superclass's completion handling does not run.
     */
    @Override
    public void onComplete() {
    }
}
