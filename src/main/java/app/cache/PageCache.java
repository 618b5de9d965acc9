package app.cache;

import android.app.Activity;

import app.catalog.data.CatalogData;
import app.home.data.HomePageResponse;
import app.notification.data.NotificationData;
import app.product.data.ProductData;
import app.splash.data.SplashScreenResponse;

// Each constructor stores the given response through PageStore on the UI thread.
public class PageCache {

    /**
     * IF EXISTS means dropping the table raises no error when saveData has not been created.
     */
    static final String SQL_DELETE_DATA = "DROP TABLE IF EXISTS saveData";

    /**
     * With AUTOINCREMENT, SQLite never reuses an id, even after its row is deleted.
     */
    public static final String CREATE_TABLE =
            "CREATE TABLE saveData" +
                    "(" +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "pageId INTEGER," +
                    "pageType TEXT," +
                    "content TEXT" +
                    ")";

    public PageCache(Activity context, CatalogData catalogProductResponse, String requestType, String categoryId) {
        // If the caller is already on the UI thread, this runs at once. Otherwise it is queued, so
        // the data may not be stored yet when the constructor returns.
        context.runOnUiThread(new CatalogInsertTask(this, context, catalogProductResponse, requestType, categoryId));
    }

    public PageCache(Activity context, HomePageResponse homePageResponse) {
        context.runOnUiThread(new HomePageInsertTask(this, context, homePageResponse));
    }

    public PageCache(Activity context, ProductData productData) {
        context.runOnUiThread(new ProductInsertTask(this, context, productData));
    }

    public PageCache(Activity context, SplashScreenResponse splashScreenResponse) {
        context.runOnUiThread(new SplashInsertTask(this, context, splashScreenResponse));
    }

    public PageCache(Activity context, NotificationData notificationMessagesResponse) {
        context.runOnUiThread(new NotificationInsertTask(this, context, notificationMessagesResponse));
    }

    /**
     * The store's settings as last stored, for when the server can't be reached; null when none.
     */
    public static SplashScreenResponse getSplashPage(Activity context) {
        return new PageStore(context).getSplashPageData();
    }

    /**
     * The home page as last stored, for when the server can't be reached; null when none.
     */
    public static HomePageResponse getHomePage(Activity context) {
        return new PageStore(context).getHomePageData();
    }

    /**
     * The first catalog page last stored for the request type and category id, for when the
     * server can't be reached; null when none.
     */
    public static CatalogData getCatalogPage(Activity context, String requestType, String categoryId) {
        return new PageStore(context).getCatalogPageData(requestType, categoryId);
    }

    /**
     * The product page last stored under its template id, for when the server can't be reached;
     * null when none.
     */
    public static ProductData getProductPage(Activity context, String templateId) {
        return new PageStore(context).getProductPageData(templateId);
    }

    /**
     * The notification page as last stored, for when the server can't be reached; null when none.
     */
    public static NotificationData getNotificationPage(Activity context) {
        return new PageStore(context).getNotificationPageData();
    }
}
