/*
 * Receives the store's startup settings from JSON through Gson and copies them into AccessHelper,
 * the static AppConfig.isMarketplace flag and the application's sort options. updateSharedPref
 * must run before any screen reads those settings. Values this class does not declare itself, such
 * as the review, wishlist, GDPR and page-size settings, come from AppConfig's getters.
 */
package app.splash.data;

import android.content.Context;

import app.databinding.AppConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;

import java.util.List;

/**
 * The store's settings, sent when the app starts.
 */
public class SplashScreenResponse extends AppConfig {

    @SerializedName("allowShipping")
    @Expose
    private boolean allowShipping;
    @SerializedName("allowResetPassword")
    @Expose
    private boolean allowResetPassword;
    @SerializedName("allowSignup")
    @Expose
    private boolean allowSignup;
    @SerializedName("termAndCondition")
    @Expose
    private boolean termAndCondition;
    @SerializedName("marketplace")
    @Expose
    private boolean marketplace;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("sortData")
    @Expose
    private List<List<String>> sortData;
    @SerializedName("appVersionCode")
    @Expose
    private int appVersionCode;

    /**
     * The version code of the app's current release.
     */
    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * Keeps the settings where the screens read them: AccessHelper and the application's sort
     * options.
     */
    public void updateSharedPref(Context context) {
        AccessHelper.setAllowShipping(context, allowShipping);
        AccessHelper.setAllowResetPassword(context, allowResetPassword);
        AccessHelper.setAllowedSignup(context, allowSignup);
        AccessHelper.setTermAndCondition(context, termAndCondition);
        AccessHelper.setMarketplaceAllowed(context, marketplace);
        // Also sets the static AppConfig flag, so code that reads AppConfig.isMarketplace without
        // a Context sees the same value.
        AppConfig.isMarketplace = marketplace;
        AccessHelper.setCurrency(context, currency);
        // These four values come from AppConfig getters, not from fields declared here.
        AccessHelper.setAllowedReview(context, isAllowReviewModule());
        AccessHelper.setAllowedWishlist(context, isAllowWishlistModule());
        AccessHelper.setGdprEnable(context, isGdprEnable());
        AccessHelper.setItemsPerPage(context, getItemsPerPage());
        ((OdooApplication) context.getApplicationContext()).setSortData(sortData);
    }
}
