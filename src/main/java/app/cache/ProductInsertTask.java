/*
 * PageCache's product constructor hands this Runnable to runOnUiThread; on the UI thread it stores
 * the held product data through a newly built PageStore.
 */
package app.cache;

import android.app.Activity;

import app.product.data.ProductData;

class ProductInsertTask implements Runnable {

    final PageCache pageCache;

    final Activity context;

    final ProductData productData;

    ProductInsertTask(PageCache pageCache, Activity context, ProductData productData) {
        this.pageCache = pageCache;
        this.context = context;
        this.productData = productData;
    }

    @Override
    public void run() {
        new PageStore(context).insertProductPageData(productData);
    }

}
