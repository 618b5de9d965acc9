/*
 * Gson model of one product slider. The id, title, slider mode and product list come from the JSON
 * keys id, title, sliderMode and products, and are only read through getters.
 */
package app.data.slider;

import app.product.data.ProductData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product slider of the home page: its title, its style ("default" scrolls, "fixed" shows a
 * grid) and its first products. The whole list is opened through the slider's id.
 */
public class ProductSliderData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The mode is kept as the raw string; nothing in this class checks it against the two styles.
     */
    @SerializedName("sliderMode")
    @Expose
    private String sliderMode;
    @SerializedName("products")
    @Expose
    private List<ProductData> products;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSliderMode() {
        return sliderMode;
    }

    public List<ProductData> getProducts() {
        return products;
    }
}
