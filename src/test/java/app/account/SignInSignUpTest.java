/*
 * Robolectric tests for SignInSignUpActivity and for account actions hosted by
 * CustomerBaseActivity, each run against a ServerRule's JSON data. The sign-in screen swaps its
 * forms inside R.id.container, and form() reads the binding of whichever form is there at that
 * moment. Tests fill views, click, poll with ServerRule.idleUntil, then check what AccessHelper
 * stored, the server data, the started or result intent, and the latest SweetAlertDialog. The
 * fingerprint test registers a keystore provider and sets up the shadow fingerprint and keyguard
 * managers before signing in.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.activity.SplashScreenActivity;
import com.lorvilia.mobikul.odoo.fragment.AccountFragment;
import com.lorvilia.mobikul.odoo.fragment.MobileNumberFragment;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import java.security.Security;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.ForgotPasswordBinding;
import app.ui.binding.FragmentMobileNumberBinding;
import app.ui.binding.OtpDialogBinding;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.SignUpBindingImpl;
import stub.keystore.AndroidKeyStoreProvider;
import stub.server.ServerRule;

/** Sign in, sign up, forgot password, fingerprint login, mobile number, sign out. */
@RunWith(RobolectricTestRunner.class)
public class SignInSignUpTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The CALLING_ACTIVITY and REQUEST_CODE extras of the intent decide where a successful sign-in
     * leads.
     */
    private SignInSignUpActivity open(Intent intent) {
        return Robolectric.buildActivity(SignInSignUpActivity.class, intent).setup().get();
    }

    /**
     * Reads the first child of the container, the form now shown; after a form switch the same
     * call yields the new binding, cast to the type the caller assigns.
     */
    private static <T extends ViewDataBinding> T form(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0));
    }

    /**
     * Only fills and clicks; the reply arrives later, so every caller waits before asserting.
     */
    private static void signIn(SignInSignUpActivity activity, String email, String password) {
        SignInBindingImpl form = form(activity);
        form.usernameEt.setText(email);
        form.passwordEt.setText(password);
        form.login.performClick();
    }

    /**
     * The cast fails if the newest dialog is of another type; waits that may run before the alert
     * exists use latestSweetAlertOrNull.
     */
    private static SweetAlertDialog latestSweetAlert() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Linear search by e-mail; returns null when no customer matches, so chaining get() on the
     * result would throw.
     */
    private JsonObject customer(String email) {
        for (com.google.gson.JsonElement c : server.data().getAsJsonArray("customers")) {
            if (c.getAsJsonObject().get("email").getAsString().equals(email)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void signInKeepsTheCustomerAndOpensHome() {
        // With CALLING_ACTIVITY set to HomeActivity, a successful sign-in starts the home screen
        // and finishes this activity.
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class).putExtra("CALLING_ACTIVITY", "HomeActivity"));
        signIn(activity, "ada@example.com", "secret");
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored login string and name come from the sign-in just made.
        assertEquals("YWRhQGV4YW1wbGUuY29tOnNlY3JldA==", AccessHelper.getCustomerLoginBase64Str(app));
        assertEquals("Ada Lovelace", AccessHelper.getCustomerName(app));
    }

    @Test
    public void forARequestCodeTheResultGoesBack() {
        // With a REQUEST_CODE the activity returns RESULT_OK with that code echoed in the result
        // intent, instead of starting another screen.
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class).putExtra("REQUEST_CODE", 1001));
        signIn(activity, "ada@example.com", "secret");
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1001, shadowOf(activity).getResultIntent().getIntExtra("REQUEST_CODE", 0));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class));
        signIn(activity, "ada@example.com", "wrong");
        // The server's message is shown unchanged; nothing is stored and the activity stays open.
        ServerRule.idleUntil(() -> latestSweetAlert().getAlerType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("The e-mail address or the password is wrong.", latestSweetAlert().getContentText());
        assertFalse(AccessHelper.isLoggedIn(app));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFieldsShowTheCodesErrors() {
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class));
        SignInBindingImpl form = form(activity);
        // Both empty fields fail the local checks at once, so both errors are set without any
        // request.
        form.login.performClick();
        assertEquals(app.getString(R.string.email_is_required), form.getData().getUsernameError());
        assertEquals(app.getString(R.string.password_is_required), form.getData().getPasswordError());
    }

    @Test
    public void signUpAddsTheCustomerAndRefusesATakenEmail() {
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class));
        ((SignInBindingImpl) form(activity)).signUpNow.performClick();
        // The condition is already true; the call is made for the idling it does before form()
        // reads the new sign-up form.
        ServerRule.idleUntil(() -> true);
        SignUpBindingImpl form = form(activity);
        form.nameEt.setText("Grace Hopper");
        // The first attempt reuses an e-mail the server already has, so it is refused with an
        // error alert.
        form.emailEt.setText("ada@example.com");
        form.passwordEt.setText("cobol1");
        form.confirmPasswordEt.setText("cobol1");
        form.getRoot().findViewById(R.id.sign_up_button).performClick();
        ServerRule.idleUntil(() -> latestSweetAlertOrNull() != null && latestSweetAlert().getAlerType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("An account with this e-mail address already exists.", latestSweetAlert().getContentText());

        // Only the e-mail changes; the name and passwords typed before are kept and sent again.
        form.emailEt.setText("grace@example.com");
        form.getRoot().findViewById(R.id.sign_up_button).performClick();
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The server now holds the new customer, and the same name is stored locally as the
        // signed-in customer.
        assertEquals("Grace Hopper", customer("grace@example.com").get("name").getAsString());
        assertEquals("Grace Hopper", AccessHelper.getCustomerName(app));
    }

    /** The store's marketplace setting, applied by the launcher, offers signing up as a seller. */
    @Test
    public void theStoresMarketplaceOffersSellerSignUp() {
        // The setting is read from the server by the splash screen, which finishes once it has
        // applied the settings; only then is the sign-up form opened.
        server.data().getAsJsonObject("settings").addProperty("marketplace", true);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        ServerRule.idleUntil(splash::isFinishing);
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class));
        ((SignInBindingImpl) form(activity)).signUpNow.performClick();
        ServerRule.idleUntil(() -> true);
        ArrayList<View> seller = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the seller label; isShown then
        // requires the first match and all its parents to be visible.
        activity.findViewById(R.id.container).findViewsWithText(seller, app.getString(R.string.sign_up_as_seller), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!seller.isEmpty() && seller.get(0).isShown());
    }

    @Test
    public void forgotPasswordAsksTheServerForAMail() {
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class));
        ((SignInBindingImpl) form(activity)).usernameEt.setText("nobody@example.com");
        activity.findViewById(R.id.forgot_password).performClick();
        ServerRule.idleUntil(() -> true);
        // The dialog's binding is reached through the parent of its e-mail field.
        ForgotPasswordBinding dialog = DataBindingUtil.getBinding((View) ShadowDialog.getLatestDialog().findViewById(R.id.user_email).getParent());
        dialog.getRoot().findViewById(R.id.send_reset_mail).performClick();
        ServerRule.idleUntil(() -> latestSweetAlertOrNull() != null && latestSweetAlert().getAlerType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("No account has the e-mail address nobody@example.com.", latestSweetAlert().getContentText());

        // A second request with a known e-mail gets a success alert naming that address.
        dialog.userEmail.setText("ada@example.com");
        dialog.getRoot().findViewById(R.id.send_reset_mail).performClick();
        ServerRule.idleUntil(() -> latestSweetAlert().getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        assertEquals("A link to reset your password was sent to ada@example.com.", latestSweetAlert().getContentText());
    }

    /**
     * Returns null unless the newest dialog is a SweetAlertDialog, so waits do not throw while no
     * dialog or another kind is showing.
     */
    private static SweetAlertDialog latestSweetAlertOrNull() {
        return ShadowDialog.getLatestDialog() instanceof SweetAlertDialog ? latestSweetAlert() : null;
    }

    @Test
    public void yesToTheFingerprintOfferKeepsTheLoginAndALaterSignInTakesTheFinger() {
        // Adds AndroidKeyStoreProvider to the java.security providers so the keystore requests
        // made during fingerprint setup can be served on the JVM.
        Security.addProvider(new AndroidKeyStoreProvider());
        // Permission, sensor hardware, one enrolled fingerprint and a secure lock screen together
        // make the app offer fingerprint login after signing in.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        SignInSignUpActivity activity = open(new Intent(app, SignInSignUpActivity.class));
        signIn(activity, "ada@example.com", "secret");
        // The offer is a SweetAlertDialog titled fingerprint_login; confirming it asks the
        // customer to place a finger on the sensor.
        ServerRule.idleUntil(() -> app.getString(R.string.fingerprint_login).equals(latestSweetAlert().getTitleText()));
        latestSweetAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(app.getString(R.string.place_your_finger_on_sensor), latestSweetAlert().getContentText());
        // A recognized finger stores the allowed flag and a fingerprint copy of the login, then
        // leads to the home screen.
        sensor.authenticationSucceeds();
        ServerRule.idleUntil(activity::isFinishing);
        assertTrue(AccessHelper.getIsAllowedFingerprintLogin(app));
        assertEquals("YWRhQGV4YW1wbGUuY29tOnNlY3JldA==", AccessHelper.getCustomerLoginBase64StrForFingerprint(app));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Clearing the customer data leaves the fingerprint values in place, so the next sign-in
        // screen opens the fingerprint dialog at once.
        AccessHelper.clearCustomerData(app);
        SignInSignUpActivity later = open(new Intent(app, SignInSignUpActivity.class));
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.fingerprint_status);
        // A failed match only updates the dialog's status text; the later success signs in again
        // and restores the login and name.
        sensor.authenticationFails();
        assertEquals(app.getString(R.string.fingerprint_not_recognized), status.getText().toString());
        sensor.authenticationSucceeds();
        ServerRule.idleUntil(later::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertEquals("YWRhQGV4YW1wbGUuY29tOnNlY3JldA==", AccessHelper.getCustomerLoginBase64Str(app));
        assertEquals("Ada Lovelace", AccessHelper.getCustomerName(app));
    }

    @Test
    public void theServerChecksTheCodeItSent() {
        // A stored login makes the mobile-number screen treat the customer as signed in.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        CustomerBaseActivity activity = Robolectric.buildActivity(CustomerBaseActivity.class,
                CustomerBaseActivity.intent(app, MobileNumberFragment.class, "Mobile")).setup().get();
        FragmentMobileNumberBinding screen = DataBindingUtil.getBinding(activity.getSupportFragmentManager().getFragments().get(0).getView());
        screen.mobileNumberEt.setText("5550199");
        screen.sendOtpButton.performClick();
        // Waits until the server has recorded a code for the number and the code dialog is shown;
        // the code is then read from the server data so the test enters what was sent.
        ServerRule.idleUntil(() -> server.data().has("otps") && server.data().getAsJsonObject("otps").has("5550199") && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.otp) != null);
        OtpDialogBinding otp = DataBindingUtil.getBinding((View) ShadowDialog.getLatestDialog().findViewById(R.id.otp).getParent());
        otp.otp.setText(server.data().getAsJsonObject("otps").get("5550199").getAsString());
        otp.getRoot().findViewById(R.id.verify_otp).performClick();
        // The server saves the verified number on the customer before the confirmation toast
        // appears.
        ServerRule.idleUntil(() -> "5550199".equals(customer("ada@example.com").get("phone").getAsString()));
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your mobile number 5550199 is verified.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signOutForgetsTheCustomer() {
        // Signing out clears the stored login and leaves an empty name, then starts the home
        // screen.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        AccessHelper.setCustomerName(app, "Ada Lovelace");
        CustomerBaseActivity activity = Robolectric.buildActivity(CustomerBaseActivity.class,
                CustomerBaseActivity.intent(app, AccountFragment.class, "Account")).setup().get();
        activity.findViewById(R.id.sign_out).performClick();
        assertFalse(AccessHelper.isLoggedIn(app));
        assertEquals("", AccessHelper.getCustomerName(app));
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedLoginClearsTheCustomerAndOpensSignIn() {
        // A stored login the server refuses; the wishlist's request gets a warning alert, and
        // confirming it clears the login and opens sign-in.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOm9sZA==");
        CustomerBaseActivity activity = Robolectric.buildActivity(CustomerBaseActivity.class,
                CustomerBaseActivity.intent(app, com.lorvilia.mobikul.odoo.fragment.WishlistFragment.class, "Wishlist")).setup().get();
        ServerRule.idleUntil(() -> latestSweetAlertOrNull() != null && latestSweetAlert().getAlerType() == SweetAlertDialog.WARNING_TYPE);
        latestSweetAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(AccessHelper.isLoggedIn(app));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CustomerBaseActivity", next.getStringExtra("CALLING_ACTIVITY"));
    }
}
