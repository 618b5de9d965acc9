/*
 * Posted by PageCache's home-page constructor through runOnUiThread, this task writes one home
 * page response through a new PageStore when the UI thread runs it.
 */
package app.cache;

import android.app.Activity;

import app.home.data.HomePageResponse;

class HomePageInsertTask implements Runnable {

    final PageCache pageCache;

    final Activity context;

    final HomePageResponse homePageResponse;

    HomePageInsertTask(PageCache pageCache, Activity context, HomePageResponse homePageResponse) {
        this.pageCache = pageCache;
        this.context = context;
        this.homePageResponse = homePageResponse;
    }

    @Override
    public void run() {
        new PageStore(context).insertHomePageData(homePageResponse);
    }

}
