/*
 * Gson model of the wishlist reply: the inherited AppConfig fields plus a list of WishlistItem
 * entries and a separately reported count.
 */
package app.wishlist.data;

import android.os.Parcel;

import app.databinding.AppConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WishlistResponse extends AppConfig {

    /**
     * Starts null and stays null when "wishLists" is absent or after Parcel construction, so
     * callers must null-check before iterating.
     */
    @SerializedName("wishLists")
    @Expose
    private List<WishlistItem> wishLists = null;
    /**
     * The JSON key begins with a capital W, and the count is stored as sent rather than computed
     * from the list size.
     */
    @SerializedName("WishlistCount")
    @Expose
    private int wishlistCount;

    protected WishlistResponse(Parcel in) {
        super(in);
    }


    public List<WishlistItem> getWishLists() {
        return wishLists;
    }

    public void setWishLists(List<WishlistItem> wishLists) {
        this.wishLists = wishLists;
    }


    public int getWishlistCount() {
        return wishlistCount;
    }


    public void setWishlistCount(int wishlistCount) {
        this.wishlistCount = wishlistCount;
    }
}
