/*
 * Stores each page as Gson JSON in one row of saveData, keyed by page id and page type, and reads
 * it back into the same class. Splash, home and notification pages always use id 0, so each keeps
 * only its latest copy. Catalog and product pages use the numeric category or template id. Every
 * read and write opens the database and closes the helper when done, so no connection stays open
 * between calls.
 */
package app.cache;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.catalog.data.CatalogData;
import app.home.data.HomePageResponse;
import app.notification.data.NotificationData;
import app.product.data.ProductData;
import app.splash.data.SplashScreenResponse;

import com.google.gson.Gson;

/**
 * The pages last received from the server, as JSON in the saveData table, so a screen can show
 * its page when the server can't be reached. A page replaces the one stored before it under the
 * same page type and id.
 */
class PageStore extends SQLiteOpenHelper {

    /**
     * Raising the version makes onUpgrade drop and rebuild the table, which loses every stored
     * page.
     */
    private static final String DATABASE_NAME = "page_cache.db";
    private static final int DATABASE_VERSION = 1;

    static final String PAGE_TYPE_SPLASH = "splash";
    static final String PAGE_TYPE_HOME = "home";
    static final String PAGE_TYPE_CATALOG = "catalog";
    static final String PAGE_TYPE_PRODUCT = "product";
    static final String PAGE_TYPE_NOTIFICATION = "notification";

    private final Gson gson = new Gson();

    PageStore(Activity context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(PageCache.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all stored pages rather than migrating them, then builds the table again through
        // onCreate.
        db.execSQL(PageCache.SQL_DELETE_DATA);
        onCreate(db);
    }

    void insertSplashPageData(SplashScreenResponse splashScreenResponse) {
        insertPage(0, PAGE_TYPE_SPLASH, gson.toJson(splashScreenResponse));
    }

    void insertHomePageData(HomePageResponse homePageResponse) {
        insertPage(0, PAGE_TYPE_HOME, gson.toJson(homePageResponse));
    }

    /**
     * Stored per request type and category id, as page type "catalog/" + requestType under the
     * category id.
     */
    void insertCatalogPageData(CatalogData catalogData, String requestType, String categoryId) {
        // Each request type gets its own page type; e.g. requestType "search" with categoryId "12"
        // is stored as type "catalog/search" under id 12.
        insertPage(parseId(categoryId), PAGE_TYPE_CATALOG + "/" + requestType, gson.toJson(catalogData));
    }

    /**
     * Stored under the product's template id, the id a product page is opened with.
     */
    void insertProductPageData(ProductData productData) {
        // A template id that isn't a number is stored under 0, like every other such id.
        insertPage(parseId(productData.getTemplateId()), PAGE_TYPE_PRODUCT, gson.toJson(productData));
    }

    void insertNotificationPageData(NotificationData notificationData) {
        insertPage(0, PAGE_TYPE_NOTIFICATION, gson.toJson(notificationData));
    }

    SplashScreenResponse getSplashPageData() {
        // Gson returns null for null text, so a page that was never stored reads back as null.
        return gson.fromJson(getPage(0, PAGE_TYPE_SPLASH), SplashScreenResponse.class);
    }

    HomePageResponse getHomePageData() {
        return gson.fromJson(getPage(0, PAGE_TYPE_HOME), HomePageResponse.class);
    }

    CatalogData getCatalogPageData(String requestType, String categoryId) {
        return gson.fromJson(getPage(parseId(categoryId), PAGE_TYPE_CATALOG + "/" + requestType), CatalogData.class);
    }

    ProductData getProductPageData(String templateId) {
        return gson.fromJson(getPage(parseId(templateId), PAGE_TYPE_PRODUCT), ProductData.class);
    }

    NotificationData getNotificationPageData() {
        return gson.fromJson(getPage(0, PAGE_TYPE_NOTIFICATION), NotificationData.class);
    }

    /**
     * The JSON text stored under the page type and id; null when none is stored.
     */
    String getPage(int pageId, String pageType) {
        SQLiteDatabase db = getReadableDatabase();
        try (Cursor cursor = db.query("saveData", new String[]{"content"}, "pageId = ? AND pageType = ?",
                new String[]{String.valueOf(pageId), pageType}, null, null, null)) {
            // Only the first matching row is read; insertPage keeps just one row per id and type.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closes the helper even when the query throws; try-with-resources closes the cursor
            // before this.
            close();
        }
    }

    private void insertPage(int pageId, String pageType, String content) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete and the insert share one transaction, so a page is replaced and never
            // doubled. If the insert throws, the transaction is not marked successful and the old
            // copy stays.
            db.delete("saveData", "pageId = ? AND pageType = ?", new String[]{String.valueOf(pageId), pageType});
            ContentValues values = new ContentValues();
            values.put("pageId", pageId);
            values.put("pageType", pageType);
            values.put("content", content);
            db.insert("saveData", null, values);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            close();
        }
    }

    /**
     * Any id that Integer.parseInt rejects, null included, becomes 0, so all such ids share one
     * row per page type; e.g. "12" gives 12, while "abc" and null both give 0.
     */
    private static int parseId(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
