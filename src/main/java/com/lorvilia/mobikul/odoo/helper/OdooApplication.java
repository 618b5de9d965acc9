/*
 * Application subclass that reports ProductActivity as the product screen and holds the catalog's
 * sort options, which setSortData replaces as a whole.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.app.Application;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: names the product screen and keeps the store's sort options.
 */
public class OdooApplication extends Application {

    /**
     * Never null: the list starts empty and setSortData swaps a null argument for a new empty
     * list; getSortData returns this same list, not a copy.
     */
    private List<List<String>> sortData = new ArrayList<>();

    public Class<? extends Activity> getProductActivity() {
        return ProductActivity.class;
    }

    /**
     * The catalog's sort options, each [label, sort key].
     */
    public List<List<String>> getSortData() {
        return sortData;
    }

    /**
     * Set from the store's settings when the app starts.
     */
    public void setSortData(List<List<String>> sortData) {
        this.sortData = sortData == null ? new ArrayList<List<String>>() : sortData;
    }
}
