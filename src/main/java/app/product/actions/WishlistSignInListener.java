/*
 * Answers the access-denied warning raised by a wishlist removal. On click it dismisses the
 * dialog, clears the stored customer data and opens the sign-in/sign-up screen from the handler's
 * context.
 */
package app.product.actions;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.activity.MainActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

class WishlistSignInListener implements SweetAlertDialog.OnSweetClickListener {
    final WishlistRemoveObserver observer;

    WishlistSignInListener(WishlistRemoveObserver wishlistRemoveObserver) {
        this.observer = wishlistRemoveObserver;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        AccessHelper.clearCustomerData(this.observer.handler.mContext);
        final Intent signInSignUpActivityIntent = new Intent(this.observer.handler.mContext, SignInSignUpActivity.class);
        // The caller's simple class name goes into CALLING_ACTIVITY; the cast throws
        // ClassCastException if the context is not a MainActivity.
        signInSignUpActivityIntent.putExtra("CALLING_ACTIVITY", ((MainActivity) this.observer.handler.mContext).getClass().getSimpleName());
        this.observer.handler.mContext.startActivity(signInSignUpActivityIntent);
    }
}
