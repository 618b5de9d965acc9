/*
 * Answers the access-denied warning from a wishlist add. On click it dismisses the dialog, clears
 * the stored customer data and launches the sign-in/sign-up screen, passing the calling activity's
 * simple class name.
 */
package app.product.actions;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.activity.MainActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

class WishlistAddSignInListener implements SweetAlertDialog.OnSweetClickListener {
    final WishlistAddObserver observer;

    WishlistAddSignInListener(WishlistAddObserver wishlistAddObserver) {
        this.observer = wishlistAddObserver;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        AccessHelper.clearCustomerData(this.observer.handler.mContext);
        final Intent signInSignUpActivityIntent = new Intent(this.observer.handler.mContext, SignInSignUpActivity.class);
        // The cast throws ClassCastException unless the handler's context is a MainActivity.
        signInSignUpActivityIntent.putExtra("CALLING_ACTIVITY", ((MainActivity) this.observer.handler.mContext).getClass().getSimpleName());
        this.observer.handler.mContext.startActivity(signInSignUpActivityIntent);
    }
}
