/*
 * Observes the home-page response after a customer logs in. A progress dialog is shown when the
 * subscription starts. When the response arrives it is applied through updateSharedPref, and then
 * the observer either returns a result to the activity that started it or opens HomeActivity. The
 * context passed in must be an Activity, since onNext casts it in order to read its intent, set a
 * result and finish it.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.home.data.HomePageResponse;

import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;

import io.reactivex.disposables.Disposable;

final class CustomerLoginObserver extends CustomObserver<HomePageResponse> {

    final Context context;

    /**
     * appContext goes to CustomObserver; context is the screen that hosts the login.
     */
    CustomerLoginObserver(Context appContext, Context context) {
        super(appContext);
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * The progress dialog appears as soon as the request is subscribed.
     */
    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(context);
    }

    @Override
    public void onNext(HomePageResponse homePageResponse) {
        super.onNext(homePageResponse);
        // Runs before the branch, so the response is applied in both outcomes.
        homePageResponse.updateSharedPref(context, "");

        // When started for a result, report the request code back to the caller instead of opening home.
        if (((Activity) context).getIntent().hasExtra("REQUEST_CODE")) {
            int requestCode = ((Activity) context).getIntent().getExtras().getInt("REQUEST_CODE");

            switch (requestCode) {
                // Codes 1001 and 1002 echo the same code back with RESULT_OK and close the screen.
                // Any other code matches no case, so nothing happens and the screen stays open.
                case 1001: {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("REQUEST_CODE", 1001);
                    ((Activity) context).setResult(Activity.RESULT_OK, resultIntent);
                    ((Activity) context).finish();
                    break;
                }
                case 1002: {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("REQUEST_CODE", 1002);
                    ((Activity) context).setResult(Activity.RESULT_OK, resultIntent);
                    ((Activity) context).finish();
                    break;
                }
            }
        } else {
            // With no request code, the full response is handed to HomeActivity and the login
            // screen is finished so it is removed from the back stack.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("HOME_PAGE_RESPONSE", homePageResponse);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }
}
