/*
 * Runs when the user confirms the access-denied warning after a failed add-to-cart. It dismisses
 * the dialog, clears the stored customer data and opens the sign-in/sign-up screen from the
 * handler's context.
 */
package app.product.actions;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.activity.MainActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

class CartSignInListener implements SweetAlertDialog.OnSweetClickListener {
    final CartAddObserver observer;

    CartSignInListener(CartAddObserver cartAddObserver) {
        this.observer = cartAddObserver;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // This runs before startActivity, so the stored customer data is already cleared when the
        // sign-in screen is launched.
        AccessHelper.clearCustomerData(this.observer.handler.mContext);
        final Intent signInSignUpActivityIntent = new Intent(this.observer.handler.mContext, SignInSignUpActivity.class);
        // The handler's context is a MainActivity (product or catalog screen), and its simple name
        // is passed as CALLING_ACTIVITY.
        signInSignUpActivityIntent.putExtra("CALLING_ACTIVITY", ((MainActivity) this.observer.handler.mContext).getClass().getSimpleName());
        this.observer.handler.mContext.startActivity(signInSignUpActivityIntent);
    }
}
