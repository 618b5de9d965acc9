/*
 * Base RxJava observer that closes the progress dialog on each emitted item and hands errors to
 * ErrorHandler. When the item is an AppConfig and the context is a MainActivity, it pushes the
 * cart count, email verification state and module access flags into the activity and AccessHelper.
 * Subscriptions are added to MainActivity's composite disposable, while other contexts leave them
 * untracked.
 */
package com.lorvilia.mobikul.odoo.connection;

import android.app.Activity;
import android.content.Context;

import app.databinding.AppConfig;
import com.lorvilia.mobikul.odoo.activity.MainActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CustomObserver<T> implements Observer<T> {


    private static final String TAG = "CustomObserver";
    /**
     * Must be an Activity, because onError casts it to one.
     */
    private Context mContext;


    protected CustomObserver(Context context) {
        mContext = context;
    }


    @Override
    public void onError(Throwable e) {
        System.out.println(" ********************** eroor " + e);

        ErrorHandler.onFailure(e, ((Activity) (mContext)));
    }

    @Override
    public void onNext(T response) {
        // Runs before the type check, so every emitted item, not just an AppConfig, closes the
        // dialog.
        DialogHelper.dismiss(mContext);
        System.out.println(" ********************** ON next");


        // Only an AppConfig delivered to a MainActivity updates state; for any other pairing this
        // method does nothing after dismissing the dialog.
        if (response instanceof AppConfig) {
            if (mContext instanceof MainActivity) {

                ((MainActivity) mContext).updateCartBadge(((AppConfig) response).getCartCount());
                ((MainActivity) mContext).updateEmailVerification(((AppConfig) response).isEmailVerified());
                AccessHelper.setAllowedReview(mContext, ((AppConfig) response).isAllowReviewModule());
                AccessHelper.setGdprEnable(mContext, ((AppConfig) response).isGdprEnable());
                AccessHelper.setAllowedWishlist(mContext, ((AppConfig) response).isAllowWishlistModule());
                AccessHelper.setItemsPerPage(mContext, ((AppConfig) response).getItemsPerPage());
            }
        }


    }

    /**
     * Left empty, so completion has no effect unless a subclass overrides it.
     */
    @Override
    public void onComplete() {

    }

  @Override
    public void onSubscribe(Disposable d) {
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).mCompositeDisposable.add(d);
        }

    }
}
