/*
 * Handles home drawer taps through the given context. The marketplace opens the catalog when
 * access allows it, the language picker stores the chosen language and reloads the home page, and
 * share and rate pass the app's store link to other apps. Each method starts an intent or a dialog
 * directly and keeps no state besides the context.
 */
package app.product.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.CatalogProductRequestType;
import com.metro.ecommerce3.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drawer actions of the home screen: marketplace, language, share the app and rate it.
 */
public class HomeHandler {

    private final Context mContext;

    public HomeHandler(Context context) {
        mContext = context;
    }

    public void onClickMarketplaceIcon() {
        // With marketplace access off, the tap does nothing.
        if (AccessHelper.isMarketplaceAllowed(mContext)) {
            // The marketplace lists every seller's products.
            Intent intent = new Intent(mContext, CatalogProductActivity.class);
            intent.putExtra("CATALOG_PRODUCT_REQ_TYPE", CatalogProductRequestType.GENERAL_CATEGORY);
            intent.putExtra("CATEGORY_ID", "");
            intent.putExtra("CATEGORY_NAME", mContext.getString(R.string.marketplace));
            mContext.startActivity(intent);
        }
    }

    /**
     * Lists the store's languages (code to name) and keeps the one picked; the home page reloads in
     * it.
     */
    public void onClickLanguageIcon(HashMap languageData) {
        // Null or empty language data opens no dialog.
        if (languageData == null || languageData.isEmpty()) {
            return;
        }
        // codes and names are filled in the same pass, so position which in the shown names
        // matches the same position in codes; the order is whatever order the map iterates in.
        final List<String> codes = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        for (Object entry : languageData.entrySet()) {
            // String.valueOf accepts any key or value and turns a null one into "null".
            codes.add(String.valueOf(((Map.Entry) entry).getKey()));
            names.add(String.valueOf(((Map.Entry) entry).getValue()));
        }
        new AlertDialog.Builder(mContext)
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    // The home page reloads only when the context is a HomeActivity; elsewhere
                    // only the stored language changes.
                    AccessHelper.setLanguage(mContext, codes.get(which));
                    if (mContext instanceof HomeActivity) {
                        ((HomeActivity) mContext).loadHomePage();
                    }
                })
                .show();
    }

    public void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.app_name) + " market://details?id=" + mContext.getPackageName());
        mContext.startActivity(Intent.createChooser(shareIntent, mContext.getString(R.string.app_name)));
    }

    public void rateUs() {
        try {
            // Opens the store page for this package.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mContext.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app on this device: nothing to open.
        }
    }
}
