/*
 * Holds a product's seller details as Gson reads them: id, name, profile image, average rating and
 * a message.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The marketplace seller of a product, shown on the product page.
 */
public class Seller {

    @SerializedName("marketplaceSellerId")
    @Expose
    private String marketplaceSellerId;
    @SerializedName("sellerName")
    @Expose
    private String sellerName;
    @SerializedName("sellerProfileImage")
    @Expose
    private String sellerProfileImage;
    /**
     * Gson leaves this at 0 when the server omits it, so having no rating and having a rating of
     * zero look the same.
     */
    @SerializedName("averageRating")
    @Expose
    private float averageRating;
    @SerializedName("message")
    @Expose
    private String message;

    public String getMarketplaceSellerId() {
        return marketplaceSellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerProfileImage() {
        return sellerProfileImage;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public String getMessage() {
        return message;
    }
}
