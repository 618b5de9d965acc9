/*
 * Drives the sign-up form. The check boxes set the terms and seller flags, and signUp checks them
 * before sending the form to the server. The terms links fetch the terms text and show it in a
 * dialog. On a successful reply the email and password are stored as a Base64 login string and the
 * fingerprint-login offer takes over; a failed reply only shows the server's message.
 */
package app.auth;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.AppEventLoggerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintLoginHandler;
import com.metro.ecommerce3.R;

import java.nio.charset.StandardCharsets;

import app.signup.data.ProfileData;
import app.signup.data.SignUpResponse;
import app.signup.data.SignUpSettings;
import app.ui.binding.SignUpBinding;
import io.reactivex.disposables.Disposable;

/**
 * Clicks and check boxes of the sign-up screen (fragment_sign_up).
 */
public class AuthHandler {

    private final Context mContext;
    private final ProfileData mData;
    private final SignUpBinding mBinding;
    /**
     * Check box states; they start false and only the setters change them.
     */
    private boolean termAndConditionAccepted;
    private boolean seller;
    private boolean marketplaceTermAndConditionAccepted;

    public AuthHandler(Context context, ProfileData data, SignUpBinding binding) {
        mContext = context;
        mData = data;
        mBinding = binding;
    }

    public void setTermAndCondition(boolean accepted) {
        termAndConditionAccepted = accepted;
    }

    /** A seller also gives a shop URL and accepts the marketplace terms. */
    public void setSeller(boolean seller) {
        this.seller = seller;
        // GONE rather than INVISIBLE, so the seller-only fields take no space for a customer
        // account.
        int visibility = seller ? View.VISIBLE : View.GONE;
        mBinding.urlLayout.setVisibility(visibility);
        mBinding.marketplaceTncLayout.setVisibility(visibility);
    }

    public void setMarketplaceTermAndCondition(boolean accepted) {
        marketplaceTermAndConditionAccepted = accepted;
    }

    public void viewTermNCond() {
        showTerms(false, R.string.terms_and_conditions);
    }

    public void viewMarketplaceTermNCond() {
        showTerms(true, R.string.marketplace_terms_and_conditions);
    }

    public void signUp() {
        // The seller flag lets the form check the seller-only fields too; this method returns
        // silently here, so any message comes from isFormValidated.
        if (!mData.isFormValidated(mContext, seller)) {
            return;
        }
        // The general terms are required only when AccessHelper reports that the store uses them;
        // the marketplace terms below are always required for a seller.
        if (AccessHelper.isTermAndCondition(mContext) && !termAndConditionAccepted) {
            Toast.makeText(mContext, R.string.accept_terms_and_conditions, Toast.LENGTH_SHORT).show();
            return;
        }
        if (seller && !marketplaceTermAndConditionAccepted) {
            Toast.makeText(mContext, R.string.accept_marketplace_terms_and_conditions, Toast.LENGTH_SHORT).show();
            return;
        }
        // Trimmed once, so the email that is sent is the same one stored in the login string
        // below; the password is used as typed, without trimming.
        final String email = mData.getEmail().trim();
        // An account that is not a seller sends an empty profile URL, whatever the hidden field
        // holds.
        ApiConnection.customerSignUp(mContext, mData.getName().trim(), email, mData.getPassword(), seller, seller ? mData.getProfileURL().trim() : "")
                .subscribe(new CustomObserver<SignUpResponse>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog opens as soon as the request is subscribed.
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(SignUpResponse response) {
                        super.onNext(response);
                        // A reply can arrive and still report failure; then only the error dialog
                        // is shown and nothing is stored.
                        if (!response.isSuccess()) {
                            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), response.getMessage());
                            return;
                        }
                        AppEventLoggerHelper.logCompleteRegistrationEvent(mContext, AppEventLoggerHelper.REGISTRATION_METHOD);
                        // Stores Base64 of the UTF-8 bytes of email, colon and password, e.g.
                        // "user" and "pw" encode "user:pw"; NO_WRAP keeps line breaks out of the
                        // result.
                        AccessHelper.setCustomerLoginBase64Str(mContext, Base64.encodeToString((email + ":" + mData.getPassword()).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
                        // Passes the reply and the form data on, with the two null arguments as
                        // they stand.
                        new FingerprintLoginHandler().offerFingerprintLogin(mContext, null, null, response, mData);
                    }
                });
    }

    /**
     * Casts the context, so this handler must be built with the SignInSignUpActivity.
     */
    public void signIn() {
        ((SignInSignUpActivity) mContext).showSignIn();
    }

    /**
     * Shows the server's sign-up terms, or the marketplace's seller terms.
     */
    private void showTerms(boolean marketplace, int titleId) {
        // The marketplace flag selects which terms the server returns; titleId only sets the
        // dialog title.
        ApiConnection.getTermsAndConditions(mContext, marketplace).subscribe(new CustomObserver<SignUpSettings>(mContext) {
            @Override
            public void onNext(SignUpSettings settings) {
                super.onNext(settings);
                String terms = settings.getTermsAndConditions();
                // A null or empty terms text shows the not-loaded message instead of an empty
                // dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle(titleId)
                        .setMessage(terms == null || terms.isEmpty() ? mContext.getString(R.string.terms_and_conditions_not_loaded) : terms)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }
}
