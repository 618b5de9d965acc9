/*
 * Adds the productName key to the reply fields that AppConfig reads. getProductName hands the name
 * to the caller.
 */
package app.databinding.cart;

import android.os.Parcel;

import app.databinding.AppConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's reply to adding a product to the bag: AppConfig's success, access and message
 * fields, plus the name of the product added.
 */
public class CartAddResponse extends AppConfig {

    @SerializedName("productName")
    @Expose
    private String productName;

    protected CartAddResponse(Parcel in) {
        super(in);
    }

    public String getProductName() {
        return productName;
    }
}
