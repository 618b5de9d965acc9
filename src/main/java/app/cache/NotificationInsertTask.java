/*
 * Posted by PageCache's notification constructor through runOnUiThread, so the write happens on
 * the UI thread: run passes the held notification response to a PageStore built from the Activity.
 */
package app.cache;

import android.app.Activity;

import app.notification.data.NotificationData;

class NotificationInsertTask implements Runnable {

    final PageCache pageCache;

    final Activity context;

    final NotificationData notificationMessagesResponse;

    NotificationInsertTask(PageCache pageCache, Activity context, NotificationData notificationMessagesResponse) {
        this.pageCache = pageCache;
        this.context = context;
        this.notificationMessagesResponse = notificationMessagesResponse;
    }

    @Override
    public void run() {
        new PageStore(context).insertNotificationPageData(notificationMessagesResponse);
    }

}
