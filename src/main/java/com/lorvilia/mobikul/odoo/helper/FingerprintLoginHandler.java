/*
 * Decides, after a successful sign-in or sign-up, whether to ask the customer to turn on
 * fingerprint login, then fetches the home page to finish. offerFingerprintLogin checks the stored
 * choice and checkFingerprintLoginPermissions; if neither ends the flow, it shows a yes/not-now
 * dialog whose listeners get this handler and the sign-in or sign-up data. generateKey creates the
 * AES key in the Android key store and cipherInit loads it into the public cipher, so cipherInit
 * succeeds only after generateKey has run. goToHomePage picks the sign-up or login observer
 * depending on whether a sign-up reply was given.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.home.data.HomePageResponse;
import app.signin.data.Login;
import app.signin.data.SignInData;
import app.signup.data.ProfileData;
import app.signup.data.SignUpResponse;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import io.reactivex.Observable;

/**
 * Offers fingerprint login after sign-in or sign-up: checks the device can do it, keeps the key
 * in the Android key store and goes on to the home page.
 */
public class FingerprintLoginHandler {

    private static final String TAG = "FingerprintLoginHandler";
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEY_NAME = "fingerprint_login_key";

    /**
     * Null until cipherInit runs; each call replaces it with a new cipher initialised for
     * encryption.
     */
    public Cipher cipher;

    /**
     * Opened again by both generateKey and cipherInit; neither relies on an earlier value.
     */
    private KeyStore keyStore;

    /**
     * After the server accepted a sign-in (loginResponse, signInData) or a sign-up (signUpResponse,
     * signUpData): on a device that can read a fingerprint, asks whether to sign in with it from now on
     * (yes: FingerprintLoginClickListener, no: FingerprintDisableClickListener); otherwise, or when
     * it is on already, goes on to the home page.
     */
    public void offerFingerprintLogin(Context context, Login loginResponse, SignInData signInData, SignUpResponse signUpResponse, ProfileData signUpData) {
        // There are three outcomes. If fingerprint login is already on, the current login string
        // is copied to the fingerprint key so a fingerprint sign-in uses the newest one, then the
        // home page loads. If the device can't do it, the home page loads with nothing stored.
        // Otherwise the dialog is shown and nothing else happens here.
        if (AccessHelper.getIsAllowedFingerprintLogin(context) || !checkFingerprintLoginPermissions(context)) {
            if (AccessHelper.getIsAllowedFingerprintLogin(context)) {
                AccessHelper.setCustomerLoginBase64StrForFingerprint(context, AccessHelper.getCustomerLoginBase64Str(context));
            }
            goToHomePage(context, loginResponse, signInData, signUpResponse, signUpData);
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(context.getString(R.string.fingerprint_login));
        dialog.setContentText(context.getString(R.string.enable_fingerprint_login));
        dialog.setConfirmText(context.getString(R.string.yes));
        dialog.setCancelText(context.getString(R.string.not_now));
        // getSystemService(FingerprintManager.class) is reached only after
        // checkFingerprintLoginPermissions passed, and that check needs API 23, where the class
        // exists.
        dialog.setConfirmClickListener(new FingerprintLoginClickListener(this, context, context.getSystemService(FingerprintManager.class), loginResponse, signInData, signUpResponse, signUpData));
        dialog.setCancelClickListener(new FingerprintDisableClickListener(this, context, loginResponse, signInData, signUpResponse, signUpData));
        // The customer must answer with one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * True when the app may use the sensor, the device has one with a finger enrolled, and the
     * screen lock is secure.
     */
    boolean checkFingerprintLoginPermissions(Context context) {
        // The FingerprintManager and KeyguardManager checks below need API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);
        // All five conditions must hold; a missing system service counts as unable instead of
        // throwing.
        return fingerprintManager != null && keyguardManager != null
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints()
                && keyguardManager.isKeyguardSecure();
    }

    /**
     * Makes the AES key that only a recognised fingerprint unlocks.
     */
    void generateKey() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            keyStore = KeyStore.getInstance(KEYSTORE);
            // The Android key store must be loaded, with no input stream, before it is used.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
            // The block mode and padding set here must match the transformation that cipherInit
            // asks for. setUserAuthenticationRequired means the key works only after the user has
            // authenticated.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            // A failure is only logged; cipherInit then finds no key and returns false.
            Log.e(TAG, "generateKey", e);
        }
    }

    /**
     * Readies the cipher with the key; false when the key is missing or no longer valid (a
     * finger added or the screen lock removed).
     */
    public boolean cipherInit() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        try {
            // Builds the AES/CBC/PKCS7Padding transformation that matches generateKey.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            Key key = keyStore.getKey(KEY_NAME, null);
            // No key under KEY_NAME, because generateKey never ran or failed, gives false.
            if (key == null) {
                return false;
            }
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            // Any failure is logged and gives false. This includes the
            // KeyPermanentlyInvalidatedException that init throws once the key is invalidated.
            Log.e(TAG, "cipherInit", e);
            return false;
        }
    }

    /**
     * Goes on to the home page after sign-in (loginResponse, signInData) or sign-up (signUpResponse,
     * signUpData).
     */
    void goToHomePage(Context context, Login loginResponse, SignInData signInData, SignUpResponse signUpResponse, ProfileData signUpData) {
        // The home page carries the signed-in customer's details, which the observers store.
        Observable<HomePageResponse> homePage = ApiConnection.getHomePageData(context);
        // A non-null signUpResponse chooses the sign-up observer; otherwise the login observer is
        // used, even when loginResponse is null too. The other arguments are not passed on.
        if (signUpResponse != null) {
            homePage.subscribe(new CustomerSignupObserver(context, context));
        } else {
            homePage.subscribe(new CustomerLoginObserver(context, context));
        }
    }
}
