/*
 * Handles the server reply to removing the handler's product from the wishlist, following the add
 * observer's pattern but with no analytics event. Subscribing shows a progress dialog. onNext
 * prompts sign-in on access denial, clears the wishlist flag and greys the button icon on success,
 * or shows the server's message otherwise.
 */
package app.product.actions;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.res.ResourcesCompat;

import app.databinding.AppConfig;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.disposables.Disposable;

class WishlistRemoveObserver extends CustomObserver<AppConfig> {
    /**
     * Must be an ImageButton, since a successful reply casts it to set the grey icon.
     */
    final View view;
    final ProductHandler handler;

    WishlistRemoveObserver(ProductHandler productHandler, Context context, View view) {
        super(context);
        this.handler = productHandler;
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
            // The prompt is wired to WishlistSignInListener, which holds this observer so it can
            // reach the handler's context.
            DialogHelper.showDefaultWarningDialogWithDismissListener(this.handler.mContext, this.handler.mContext.getString(R.string.error_login_failure), this.handler.mContext.getString(R.string.access_denied_message), new WishlistSignInListener(this));
        } else if (appConfig.isSuccess()) {
            // This marks the product as not in the wishlist and turns the icon grey.
            this.handler.mData.setAddedToWishlist(false);
            ((ImageButton) this.view).setImageDrawable(ResourcesCompat.getDrawable(this.handler.mContext.getResources(), R.drawable.ic_vector_wishlist_grey_24dp, null));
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
