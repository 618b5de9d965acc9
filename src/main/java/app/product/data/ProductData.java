/*
 * Gson fills the server fields of a product; the class adds only a local quantity, a forecast
 * parser and two observable setters. Cart and wishlist calls use the product id, while the product
 * page and the reviews are opened with the template id. setAddedToWishlist and setQuantity are the
 * only setters, and each one notifies the bindings so views follow the change without rebinding.
 */
package app.product.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.model.Seller;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One product as the server sends it, in lists (catalog, sliders, search) and on the product page.
 * Wishlist state (BR 38) and the chosen quantity (BR 57) are observed by the bindings.
 */
public class ProductData extends BaseObservable {

    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("priceUnit")
    @Expose
    private String priceUnit;
    @SerializedName("priceReduce")
    @Expose
    private String priceReduce;
    @SerializedName("thumbNail")
    @Expose
    private String thumbNail;
    @SerializedName("images")
    @Expose
    private List<String> images;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("inStock")
    @Expose
    private boolean inStock;
    @SerializedName("addToCartDisable")
    @Expose
    private boolean addToCartDisable;
    @SerializedName("forecastQuantity")
    @Expose
    private String forecastQuantity;
    @SerializedName("productAvgRating")
    @Expose
    private float productAvgRating;
    /**
     * The field name differs in case from its key; Gson matches the SerializedName key.
     */
    @SerializedName("totalReviewsAvailable")
    @Expose
    private int totalreviewsAvailable;
    @SerializedName("addedToWishlist")
    @Expose
    private boolean addedToWishlist;
    @SerializedName("seller")
    @Expose
    private Seller seller;
    /**
     * Nested products of the same shape, so each one can be shown and handled like any other
     * product.
     */
    @SerializedName("alternativeProducts")
    @Expose
    private ArrayList<ProductData> alternativeProducts;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Quantity chosen on the product page; not sent by the server.
     */
    private int quantity = 1;

    public String getProductId() {
        return productId;
    }

    public String getTemplateId() {
        return templateId;
    }

    /** The server's message when it has no such product. */
    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceReduce() {
        return priceReduce;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public List<String> getImages() {
        return images;
    }

    public String getDescription() {
        return description;
    }

    public boolean isInStock() {
        return inStock;
    }

    public boolean isAddToCartDisable() {
        return addToCartDisable;
    }

    public String getForecastQuantity() {
        return forecastQuantity;
    }

    /**
     * The forecast quantity as a whole number; 0 when it is missing or not a number.
     */
    public int getForecastQuantityInt() {
        // Example: "12.7" gives 12 and " 5 " gives 5, because the parse allows decimals and the
        // cast drops the fraction; "-2.5" gives -2, and null or "abc" gives 0.
        if (forecastQuantity == null) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(forecastQuantity.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public float getProductAvgRating() {
        return productAvgRating;
    }

    public int getTotalReviewsAvailable() {
        return totalreviewsAvailable;
    }

    public Seller getSeller() {
        return seller;
    }

    public ArrayList<ProductData> getAlternativeProducts() {
        return alternativeProducts;
    }

    @Bindable
    public boolean isAddedToWishlist() {
        return addedToWishlist;
    }

    public void setAddedToWishlist(boolean addedToWishlist) {
        // The field is set before notifying, so bound views read the new value.
        this.addedToWishlist = addedToWishlist;
        notifyPropertyChanged(38);
    }

    @Bindable
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        // No range check here; the callers in ProductHandler pass only positive values.
        this.quantity = quantity;
        notifyPropertyChanged(57);
    }
}
