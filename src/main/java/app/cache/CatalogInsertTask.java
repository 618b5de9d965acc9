/*
 * Carries one catalog response with its request type and category id to the UI thread, where run
 * writes them through a PageStore; PageCache's catalog constructor builds this task and posts it.
 */
package app.cache;

import android.app.Activity;

import app.catalog.data.CatalogData;

class CatalogInsertTask implements Runnable {

    final PageCache pageCache;

    final Activity context;

    final CatalogData catalogProductResponse;

    final String requestType;

    final String categoryId;

    CatalogInsertTask(PageCache pageCache, Activity context, CatalogData catalogProductResponse, String requestType, String categoryId) {
        this.pageCache = pageCache;
        this.context = context;
        this.catalogProductResponse = catalogProductResponse;
        this.requestType = requestType;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        // A new PageStore is built from the held Activity for each write.
        new PageStore(context).insertCatalogPageData(catalogProductResponse, requestType, categoryId);
    }

}
