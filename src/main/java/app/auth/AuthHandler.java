package app.auth;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import app.signup.data.ProfileData;

/**
 * Clicks and check boxes of the sign-up screen (fragment_sign_up).
 */
public class AuthHandler {

    private final Context mContext;
    private final ProfileData mData;
    private boolean termAndCondition;
    private boolean seller;
    private boolean marketplaceTermAndCondition;

    public AuthHandler(Context context, ProfileData data) {
        mContext = context;
        mData = data;
    }

    public void setTermAndCondition(boolean termAndCondition) {
        this.termAndCondition = termAndCondition;
    }

    public void setSeller(boolean seller) {
        this.seller = seller;
    }

    public void setMarketplaceTermAndCondition(boolean marketplaceTermAndCondition) {
        this.marketplaceTermAndCondition = marketplaceTermAndCondition;
    }

    public void viewTermNCond() {
        // TODO(issue 8): the text is the server's sign-up settings (SignUpSettings.getTermsAndConditions()).
        showText(R.string.terms_and_conditions, R.string.terms_and_conditions_not_loaded);
    }

    public void viewMarketplaceTermNCond() {
        // TODO(issue 8): the text is the server's marketplace terms.
        showText(R.string.marketplace_terms_and_conditions, R.string.terms_and_conditions_not_loaded);
    }

    public void signUp() {
        if (!mData.isFormValidated(mContext, seller)) {
            return;
        }
        if (AccessHelper.isTermAndCondition(mContext) && !termAndCondition) {
            Toast.makeText(mContext, R.string.accept_terms_and_conditions, Toast.LENGTH_SHORT).show();
            return;
        }
        if (seller && !marketplaceTermAndCondition) {
            Toast.makeText(mContext, R.string.accept_marketplace_terms_and_conditions, Toast.LENGTH_SHORT).show();
            return;
        }
        // TODO(issue 8): send mData (name, email, password, and profileURL when seller) to the
        // server's sign-up call through the connection class, subscribe a CustomerSignupObserver and
        // log AppEventLoggerHelper.logCompleteRegistrationEvent(mContext, REGISTRATION_METHOD) on success.
    }

    public void signIn() {
        // TODO(issue 8): SignInSignUpActivity shows fragment_login (SignInBindingImpl) in place of
        // this screen.
    }

    private void showText(int titleId, int messageId) {
        new AlertDialog.Builder(mContext)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
