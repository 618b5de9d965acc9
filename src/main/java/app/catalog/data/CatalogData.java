/*
 * Gson fills products and tcount from the server's page. The screen sets lazyLoading, and its
 * setter notifies bindings, so a loading view follows it.
 */
package app.catalog.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.product.data.ProductData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of a product list (catalog, search suggestions). Later pages are added to the first
 * one's list; lazyLoading (BR 5) is true while a next page is being fetched.
 */
public class CatalogData extends BaseObservable {

    @SerializedName("products")
    @Expose
    private ArrayList<ProductData> products;
    @SerializedName("tcount")
    @Expose
    private int totalCount;

    private boolean lazyLoading;

    public ArrayList<ProductData> getProducts() {
        // Created once on demand and kept, so this is never null and returns the same list that
        // later pages are added to.
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    public int getTotalCount() {
        return totalCount;
    }

    @Bindable
    public boolean isLazyLoading() {
        return lazyLoading;
    }

    public void setLazyLoading(boolean lazyLoading) {
        this.lazyLoading = lazyLoading;
        // The binding id given in the class comment; it must match the generated id, or the
        // loading view won't update.
        notifyPropertyChanged(5);
    }
}
