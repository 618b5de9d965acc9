/*
 * Gson model of a featured category. The id, name and url strings come from the JSON keys
 * categoryId, categoryName and url and are only read through getters; a missing key leaves its
 * field null.
 */
package app.databinding.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A category featured on the home page, with its picture.
 */
public class FeaturedCategory {

    @SerializedName("categoryId")
    @Expose
    private String categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("url")
    @Expose
    private String url;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getUrl() {
        return url;
    }
}
