/*
 * Stores a splash screen response on the UI thread: PageCache's splash constructor posts this task
 * with runOnUiThread, and run hands the response to a PageStore made from the Activity.
 */
package app.cache;

import android.app.Activity;

import app.splash.data.SplashScreenResponse;

class SplashInsertTask implements Runnable {

    final PageCache pageCache;

    final Activity context;

    final SplashScreenResponse splashScreenResponse;

    SplashInsertTask(PageCache pageCache, Activity context, SplashScreenResponse splashScreenResponse) {
        this.pageCache = pageCache;
        this.context = context;
        this.splashScreenResponse = splashScreenResponse;
    }

    @Override
    public void run() {
        new PageStore(context).insertSplashPageData(splashScreenResponse);
    }

}
