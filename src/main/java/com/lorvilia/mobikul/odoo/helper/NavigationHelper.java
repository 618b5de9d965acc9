/*
 * Starts the home or bag screen from any Context; a context that is not an Activity has no task to
 * join, so both methods add FLAG_ACTIVITY_NEW_TASK before calling startActivity.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;

/**
 * Moves between the app's main screens.
 */
public class NavigationHelper {

    /**
     * Back to the home screen, closing the screens opened above it.
     */
    public static void continueShopping(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP finishes the screens above an existing home instance
        // and hands that instance this intent, instead of creating another home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goToBag(Context context) {
        Intent intent = new Intent(context, BagActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
