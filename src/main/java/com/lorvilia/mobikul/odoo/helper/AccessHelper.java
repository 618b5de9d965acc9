/*
 * Stores the signed-in customer's details, the fingerprint login string and the store's settings
 * as key/value pairs in one private SharedPreferences file. Static getters and setters each take a
 * Context and reach the file through getPrefs, so all callers share the same values. Signing in
 * means storing a non-empty login string, which isLoggedIn checks. clearCustomerData removes only
 * the customer keys, so fingerprint login and store settings survive a sign-out. Setters use
 * apply: the in-memory value changes at once and the disk write happens later.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The customer's data and the store settings, kept in one SharedPreferences file. Customer data
 * is what clearCustomerData removes; the store settings and the fingerprint login stay.
 */
public class AccessHelper {

    /**
     * Name of the preferences file; changing it would make every customer read as signed out and
     * reset every setting to its default.
     */
    private static final String PREFS_NAME = "access_helper";

    /**
     * Page size returned until a positive value has been stored.
     */
    private static final int DEFAULT_ITEMS_PER_PAGE = 10;

    // customer data
    private static final String KEY_CUSTOMER_ID = "customerId";
    private static final String KEY_CUSTOMER_NAME = "customerName";
    private static final String KEY_CUSTOMER_EMAIL = "customerEmail";
    private static final String KEY_CUSTOMER_PROFILE_IMAGE = "customerProfileImage";
    /**
     * Key of the value that decides isLoggedIn; the fingerprint copy has its own key, so
     * clearCustomerData leaves that copy in place.
     */
    private static final String KEY_CUSTOMER_LOGIN = "customerLoginBase64Str";
    private static final String KEY_IS_SELLER = "isSeller";
    private static final String KEY_EMAIL_VERIFIED = "isEmailVerified";

    // fingerprint login
    private static final String KEY_FINGERPRINT_LOGIN = "customerLoginBase64StrForFingerprint";
    /**
     * Whether fingerprint login is on; false by default, and clearCustomerData leaves it as it is.
     */
    private static final String KEY_ALLOWED_FINGERPRINT_LOGIN = "isAllowedFingerprintLogin";

    // store settings
    private static final String KEY_ALLOWED_REVIEW = "isAllowedReview";
    private static final String KEY_ALLOWED_WISHLIST = "isAllowedWishlist";
    private static final String KEY_GDPR_ENABLE = "isGdprEnable";
    private static final String KEY_ITEMS_PER_PAGE = "itemsPerPage";
    private static final String KEY_ALLOW_SHIPPING = "isAllowShipping";
    private static final String KEY_ALLOW_RESET_PASSWORD = "isAllowResetPassword";
    private static final String KEY_ALLOWED_SIGNUP = "isAllowedSignup";
    private static final String KEY_TERM_AND_CONDITION = "isTermAndCondition";
    private static final String KEY_MARKETPLACE_ALLOWED = "isMarketplaceAllowed";
    private static final String KEY_CURRENCY = "currency";
    private static final String KEY_GRIDVIEW = "isGridview";
    private static final String KEY_LANGUAGE = "language";

    /**
     * The application context is used so that any Activity, Fragment or Service context reaches
     * the same file and no screen is held; Android returns one shared instance per file name
     * within the process.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes the signed-in customer's data (sign out, or a login the server no longer accepts).
     */
    public static void clearCustomerData(Context context) {
        // All seven customer keys are removed in one editor and one apply, so readers never see a
        // half-cleared customer; afterwards isLoggedIn is false and the customer getters fall back
        // to their defaults.
        getPrefs(context).edit()
                .remove(KEY_CUSTOMER_ID)
                .remove(KEY_CUSTOMER_NAME)
                .remove(KEY_CUSTOMER_EMAIL)
                .remove(KEY_CUSTOMER_PROFILE_IMAGE)
                .remove(KEY_CUSTOMER_LOGIN)
                .remove(KEY_IS_SELLER)
                .remove(KEY_EMAIL_VERIFIED)
                .apply();
    }

    public static boolean isLoggedIn(Context context) {
        // Only the login string counts: a stored customer id or name with no login string still
        // reads as signed out, and any non-empty login string reads as signed in.
        return !getCustomerLoginBase64Str(context).isEmpty();
    }

    public static String getCustomerId(Context context) {
        return getPrefs(context).getString(KEY_CUSTOMER_ID, "");
    }

    public static void setCustomerId(Context context, String customerId) {
        // As with every string setter here, a null value removes the key, because
        // SharedPreferences treats putString with null as remove; the getter then returns ""
        // again.
        getPrefs(context).edit().putString(KEY_CUSTOMER_ID, customerId).apply();
    }

    public static String getCustomerName(Context context) {
        return getPrefs(context).getString(KEY_CUSTOMER_NAME, "");
    }

    public static void setCustomerName(Context context, String customerName) {
        getPrefs(context).edit().putString(KEY_CUSTOMER_NAME, customerName).apply();
    }

    public static String getCustomerEmail(Context context) {
        return getPrefs(context).getString(KEY_CUSTOMER_EMAIL, "");
    }

    public static void setCustomerEmail(Context context, String customerEmail) {
        getPrefs(context).edit().putString(KEY_CUSTOMER_EMAIL, customerEmail).apply();
    }

    public static String getCustomerProfileImage(Context context) {
        return getPrefs(context).getString(KEY_CUSTOMER_PROFILE_IMAGE, "");
    }

    public static void setCustomerProfileImage(Context context, String customerProfileImage) {
        getPrefs(context).edit().putString(KEY_CUSTOMER_PROFILE_IMAGE, customerProfileImage).apply();
    }

    /**
     * The signed-in customer's login string, sent with each request; empty when signed out.
     */
    public static String getCustomerLoginBase64Str(Context context) {
        return getPrefs(context).getString(KEY_CUSTOMER_LOGIN, "");
    }

    public static void setCustomerLoginBase64Str(Context context, String customerLoginBase64Str) {
        // A non-empty value makes isLoggedIn true; an empty one makes it false without touching
        // the other customer keys.
        getPrefs(context).edit().putString(KEY_CUSTOMER_LOGIN, customerLoginBase64Str).apply();
    }

    public static boolean isSeller(Context context) {
        // False until a value is stored, and false again after clearCustomerData.
        return getPrefs(context).getBoolean(KEY_IS_SELLER, false);
    }

    public static void setIsSeller(Context context, boolean isSeller) {
        getPrefs(context).edit().putBoolean(KEY_IS_SELLER, isSeller).apply();
    }

    public static boolean isEmailVerified(Context context) {
        // Defaults to true, unlike isSeller: with nothing stored, for example after
        // clearCustomerData, the customer is treated as verified.
        return getPrefs(context).getBoolean(KEY_EMAIL_VERIFIED, true);
    }

    public static void setEmailVerified(Context context, boolean emailVerified) {
        getPrefs(context).edit().putBoolean(KEY_EMAIL_VERIFIED, emailVerified).apply();
    }

    /**
     * The login string kept for signing in with a fingerprint; it outlives clearCustomerData.
     */
    public static String getCustomerLoginBase64StrForFingerprint(Context context) {
        // Empty until a login string has been copied here; clearCustomerData never empties it.
        return getPrefs(context).getString(KEY_FINGERPRINT_LOGIN, "");
    }

    public static void setCustomerLoginBase64StrForFingerprint(Context context, String customerLoginBase64Str) {
        getPrefs(context).edit().putString(KEY_FINGERPRINT_LOGIN, customerLoginBase64Str).apply();
    }

    public static boolean getIsAllowedFingerprintLogin(Context context) {
        return getPrefs(context).getBoolean(KEY_ALLOWED_FINGERPRINT_LOGIN, false);
    }

    public static void setIsAllowedFingerprintLogin(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_ALLOWED_FINGERPRINT_LOGIN, allowed).apply();
    }

    public static boolean isAllowedReview(Context context) {
        // The store settings that switch a feature on (reviews, wishlist, shipping, password
        // reset, sign-up) default to true, so those features stay available until a stored setting
        // says otherwise; GDPR, terms, marketplace and grid view default to false.
        return getPrefs(context).getBoolean(KEY_ALLOWED_REVIEW, true);
    }

    public static void setAllowedReview(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_ALLOWED_REVIEW, allowed).apply();
    }

    public static boolean isAllowedWishlist(Context context) {
        return getPrefs(context).getBoolean(KEY_ALLOWED_WISHLIST, true);
    }

    public static void setAllowedWishlist(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_ALLOWED_WISHLIST, allowed).apply();
    }

    public static boolean isGdprEnable(Context context) {
        return getPrefs(context).getBoolean(KEY_GDPR_ENABLE, false);
    }

    public static void setGdprEnable(Context context, boolean enable) {
        getPrefs(context).edit().putBoolean(KEY_GDPR_ENABLE, enable).apply();
    }

    public static int getItemsPerPage(Context context) {
        return getPrefs(context).getInt(KEY_ITEMS_PER_PAGE, DEFAULT_ITEMS_PER_PAGE);
    }

    /**
     * A reply without the setting (0) keeps the stored value.
     */
    public static void setItemsPerPage(Context context, int itemsPerPage) {
        // Zero or negative values are dropped. setItemsPerPage(0) or setItemsPerPage(-5) keeps the
        // stored page size, or the default 10, while setItemsPerPage(20) stores 20.
        if (itemsPerPage > 0) {
            getPrefs(context).edit().putInt(KEY_ITEMS_PER_PAGE, itemsPerPage).apply();
        }
    }

    public static boolean isAllowShipping(Context context) {
        return getPrefs(context).getBoolean(KEY_ALLOW_SHIPPING, true);
    }

    public static void setAllowShipping(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_ALLOW_SHIPPING, allowed).apply();
    }

    public static boolean isAllowResetPassword(Context context) {
        return getPrefs(context).getBoolean(KEY_ALLOW_RESET_PASSWORD, true);
    }

    public static void setAllowResetPassword(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_ALLOW_RESET_PASSWORD, allowed).apply();
    }

    public static boolean isAllowedSignup(Context context) {
        return getPrefs(context).getBoolean(KEY_ALLOWED_SIGNUP, true);
    }

    public static void setAllowedSignup(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_ALLOWED_SIGNUP, allowed).apply();
    }

    public static boolean isTermAndCondition(Context context) {
        return getPrefs(context).getBoolean(KEY_TERM_AND_CONDITION, false);
    }

    public static void setTermAndCondition(Context context, boolean termAndCondition) {
        getPrefs(context).edit().putBoolean(KEY_TERM_AND_CONDITION, termAndCondition).apply();
    }

    public static boolean isMarketplaceAllowed(Context context) {
        return getPrefs(context).getBoolean(KEY_MARKETPLACE_ALLOWED, false);
    }

    public static void setMarketplaceAllowed(Context context, boolean allowed) {
        getPrefs(context).edit().putBoolean(KEY_MARKETPLACE_ALLOWED, allowed).apply();
    }

    public static String getCurrency(Context context) {
        // Empty until a currency has been stored.
        return getPrefs(context).getString(KEY_CURRENCY, "");
    }

    public static void setCurrency(Context context, String currency) {
        getPrefs(context).edit().putString(KEY_CURRENCY, currency).apply();
    }

    /**
     * Whether product lists show as a grid rather than a list.
     */
    public static boolean isGridview(Context context) {
        return getPrefs(context).getBoolean(KEY_GRIDVIEW, false);
    }

    public static void setGridview(Context context, boolean gridview) {
        getPrefs(context).edit().putBoolean(KEY_GRIDVIEW, gridview).apply();
    }

    /**
     * The store language that the customer chose (a key of the home page's language map); empty
     * for the store's default.
     */
    public static String getLanguage(Context context) {
        return getPrefs(context).getString(KEY_LANGUAGE, "");
    }

    public static void setLanguage(Context context, String language) {
        // Any string is stored as given; nothing here checks it against the language map.
        getPrefs(context).edit().putString(KEY_LANGUAGE, language).apply();
    }
}
