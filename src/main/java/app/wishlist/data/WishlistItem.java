/*
 * Gson model for one wishlist entry, mapping each JSON key named in @SerializedName onto a field
 * with a plain getter and setter. Prices and identifiers are kept as the strings received, with no
 * parsing or validation. WishlistResponse carries a list of these entries.
 */
package app.wishlist.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WishlistItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("templateId")
    @Expose
    private String templateId;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Price text is stored exactly as sent, so an empty or malformed value passes through
     * unchanged to whoever displays it.
     */
    @SerializedName("priceReduce")
    @Expose
    private String priceReduce;
    @SerializedName("priceUnit")
    @Expose
    private String priceUnit;
    /**
     * The key must match "thumbNail" with its capital N, because no alternate name is declared.
     */
    @SerializedName("thumbNail")
    @Expose
    private String thumbNail;
    /**
     * This is a primitive boolean, so when the JSON lacks this key the field stays false and the
     * item reads as not disabled.
     */
    @SerializedName("addToCartDisable")
    @Expose
    private boolean addToCartDisable;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPriceReduce() {
        return priceReduce;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getProductId() {
        return productId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    /**
     * Follows the boolean "is" getter convention, so bindings and reflection see a property named
     * addToCartDisable.
     */
    public boolean isAddToCartDisable() {
        return addToCartDisable;
    }

    public void setAddToCartDisable(boolean addToCartDisable) {
        this.addToCartDisable = addToCartDisable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceReduce(String priceReduce) {
        this.priceReduce = priceReduce;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setThumbNail(String thumbNail) {
        this.thumbNail = thumbNail;
    }
}
