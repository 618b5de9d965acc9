/*
 * Holds one home banner as Gson reads it from the server: image url, type, target id and title,
 * all kept as strings.
 */
package app.home.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One banner of the home page: its image and what a tap on it opens (a category or a product).
 */
public class BannerData {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("bannerType")
    @Expose
    private String bannerType;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;

    public String getUrl() {
        return url;
    }

    /**
     * "category" or "product"; anything else opens nothing.
     */
    public String getBannerType() {
        return bannerType;
    }

    /**
     * The category or product that the banner opens, as chosen by getBannerType.
     */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
