/*
 * Sends analytics events through the Facebook AppEventsLogger. Each static method creates a fresh
 * logger from the given context, fills a Bundle with fb_ parameters and logs a single event, so no
 * state is kept between calls apart from the constants. Most methods build a JSON string of the
 * customer id and name read from AccessHelper, adding product and quantity where these are passed
 * in, and store it as fb_content. Several methods also attach the currency that AccessHelper
 * returns.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

import org.json.JSONObject;

public class AppEventLoggerHelper {

    private static final String TAG = "AppEventLoggerHelper";
    public static final String REGISTRATION_METHOD = "signup-email-phone-password";

    /**
     * Logs the named event with no parameters.
     */
    public static void sendLog(Context context, String eventName) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(eventName);
    }

    /**
     * The caller's registrationMethod string is passed unchanged as fb_registration_method.
     */
    public static void logCompleteRegistrationEvent(Context context, String registrationMethod) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        params.putString("fb_registration_method", registrationMethod);
        logger.logEvent("fb_mobile_complete_registration", params);
    }

    public static void logContactEvent(Context context) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent("Contact");
    }

    public static void logAddToCartEvent(Context context, String productName, int qty, String productId) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        String content = null;
        // If building the JSON throws, the exception is swallowed and content stays null. The
        // event is still logged, with a null fb_content.
        try {
            JSONObject details = new JSONObject();
            details.put("id", AccessHelper.getCustomerId(context));
            details.put("name", AccessHelper.getCustomerName(context));
            details.put("product", productName);
            // qty is stored as a JSON number, so for a quantity of 2 the content contains "qty":2.
            details.put("qty", qty);
            content = details.toString();
        } catch (Exception ignore) {
        }
        params.putString("fb_content", content);
        params.putString("fb_content_id", productId);
        params.putString("fb_content_type", "ADD_CART_PRODUCT");
        params.putString("fb_currency", AccessHelper.getCurrency(context));
        logger.logEvent("fb_mobile_add_to_cart", params);
    }

    public static void logAddToWishlistEvent(Context context, String productName, String productId) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        String content = null;
        try {
            JSONObject details = new JSONObject();
            details.put("id", AccessHelper.getCustomerId(context));
            details.put("name", AccessHelper.getCustomerName(context));
            details.put("product", productName);
            content = details.toString();
        } catch (Exception ignore) {
        }
        params.putString("fb_content", content);
        params.putString("fb_content_id", productId);
        params.putString("fb_content_type", "WISHLIST_PRODUCT");
        params.putString("fb_currency", AccessHelper.getCurrency(context));
        logger.logEvent("fb_mobile_add_to_wishlist", params);
    }

    /**
     * Identifies the cart by cartId, reports the item count, and reports hasAddress as the
     * payment-info flag.
     */
    public static void logInitiateCheckoutEvent(Context context, String cartId, int itemCount, boolean hasAddress) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        String content = null;
        try {
            JSONObject details = new JSONObject();
            details.put("id", AccessHelper.getCustomerId(context));
            details.put("name", AccessHelper.getCustomerName(context));
            content = details.toString();
        } catch (Exception ignore) {
        }
        params.putString("fb_content", content);
        params.putString("fb_content_id", cartId);
        params.putString("fb_content_type", "CHECKOUT_START");
        params.putInt("fb_num_items", itemCount);
        // Converts the boolean to an int flag: true gives 1 and false gives 0.
        params.putInt("fb_payment_info_available", hasAddress ? 1 : 0);
        params.putString("fb_currency", AccessHelper.getCurrency(context));
        logger.logEvent("fb_mobile_initiated_checkout", params);
    }

    public static void logAddPaymentInfoEvent(Context context, boolean success) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        // Same boolean-to-int mapping: 1 for success, 0 otherwise.
        params.putInt("fb_success", success ? 1 : 0);
        logger.logEvent("fb_mobile_add_payment_info", params);
    }

    /**
     * The caller-supplied category becomes the content type, unlike the other methods, which use
     * fixed type strings.
     */
    public static void logRateEvent(Context context, String category, String productName, String quantity, String productId, int maxRating, double rating) {
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        String content = null;
        try {
            JSONObject details = new JSONObject();
            details.put("id", AccessHelper.getCustomerId(context));
            details.put("name", AccessHelper.getCustomerName(context));
            details.put("product", productName);
            // quantity is a String here, so it appears quoted in the JSON, for example "qty":"3",
            // whereas logAddToCartEvent stores a number.
            details.put("qty", quantity);
            content = details.toString();
        } catch (Exception ignore) {
        }
        params.putString("fb_content_type", category);
        params.putString("fb_content", content);
        params.putString("fb_content_id", productId);
        params.putInt("fb_max_rating_value", maxRating);
        // The rating is passed as the event's numeric value rather than as a parameter, so a 4.5
        // out of 5 is logged as value 4.5 with fb_max_rating_value 5.
        logger.logEvent("fb_mobile_rate", rating, params);
    }

    /**
     * Logs a purchase with an empty parameter bundle.
     */
    public static void logPurchase(Context context, Double amount, String currencyCode){
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // The amount must be non-null, because it is unboxed for BigDecimal.valueOf.
        // Currency.getInstance throws IllegalArgumentException if currencyCode is not a known ISO
        // 4217 code.
        logger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currencyCode), new Bundle());
    }

    public static void logSearchEvent(Context context, String searchString, boolean success) {
        // Writes the raw search text to the debug log before sending it.
        Log.d(TAG, "logSearchEvent: search -> " + searchString);
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        String content = null;
        try {
            JSONObject details = new JSONObject();
            details.put("id", AccessHelper.getCustomerId(context));
            details.put("name", AccessHelper.getCustomerName(context));
            content = details.toString();
        } catch (Exception ignore) {
        }
        params.putString("fb_content", content);
        params.putString("fb_content_type", "SEARCH_PRODUCTS");
        // The search text is sent exactly as typed, and success is reported as a 1 or 0 flag.
        params.putString("fb_search_string", searchString);
        params.putInt("fb_success", success ? 1 : 0);
        logger.logEvent("fb_mobile_search", params);
    }

    public static void logViewContentEvent(Context context, String productName) {
        Log.d(TAG, "logViewContentEvent: title -> " + productName);
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        Bundle params = new Bundle();
        String content = null;
        try {
            JSONObject details = new JSONObject();
            details.put("id", AccessHelper.getCustomerId(context));
            details.put("name", AccessHelper.getCustomerName(context));
            content = details.toString();
        } catch (Exception ignore) {
        }
        params.putString("fb_content_type", "VIEW_PRODUCT");
        params.putString("fb_content", content);
        // The value passed as productName is sent as the content id.
        params.putString("fb_content_id", productName);
        params.putString("fb_currency", AccessHelper.getCurrency(context));
        logger.logEvent("fb_mobile_content_view", params);
    }
}
