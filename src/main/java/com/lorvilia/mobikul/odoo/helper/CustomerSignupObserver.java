/*
 * Handles the home-page response that follows a customer signup, using the same flow as the login
 * observer. On subscribe it shows a progress dialog. On the response it calls updateSharedPref and
 * then either returns RESULT_OK carrying request code 1001 or 1002 to the caller, or starts
 * HomeActivity with the response. Errors are passed to CustomObserver, and completion does
 * nothing. The context must be an Activity, because it is cast to reach its intent and to finish
 * it.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.home.data.HomePageResponse;

import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;

import io.reactivex.disposables.Disposable;

final class CustomerSignupObserver extends CustomObserver<HomePageResponse> {
    final Context context;

    CustomerSignupObserver(Context appContext, Context context) {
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
     * The progress dialog is shown for the whole request once it is subscribed.
     */
    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(context);
    }

    @Override
    public void onNext(HomePageResponse homePageResponse) {
        super.onNext(homePageResponse);
        // The response is applied before navigation, whichever path is taken next.
        homePageResponse.updateSharedPref(context, "");

        // When started for a result, report the request code back to the caller instead of opening home.
        if (((Activity) context).getIntent().hasExtra("REQUEST_CODE")) {
            // getExtras is non-null here because hasExtra just returned true.
            int requestCode = ((Activity) context).getIntent().getExtras().getInt("REQUEST_CODE");

            // Only 1001 and 1002 are handled. For example, a code of 1003 skips both cases,
            // leaving the signup screen open with no result set.
            switch (requestCode) {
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
            // Opens the home screen with the response attached and finishes the signup activity.
            Intent intent = new Intent(context, HomeActivity.class);
            intent.putExtra("HOME_PAGE_RESPONSE", homePageResponse);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }
}
