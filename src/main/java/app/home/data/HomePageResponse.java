/*
 * Carries the home page data received from the server and passes it between screens as a
 * Parcelable. AppConfig writes and reads its own part first. This class then appends all its
 * exposed fields as one JSON string and, when reading back, parses that string into a separate
 * instance and copies the fields over. updateSharedPref copies the customer's details into
 * AccessHelper's stored values.
 */
package app.home.data;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.data.slider.ProductSliderData;
import app.databinding.AppConfig;
import app.databinding.home.FeaturedCategory;
import app.model.catalog.Category;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import java.util.HashMap;
import java.util.List;

/**
 * The home page: banners, featured categories, product sliders, the category tree of the drawer,
 * the store's languages and the signed-in customer's details. It is parcelled into the
 * HOME_PAGE_RESPONSE extra; its own part travels as its JSON text after AppConfig's part.
 */
public class HomePageResponse extends AppConfig {

    /**
     * Only @Expose fields, so observers registered on this object are never written.
     */
    private static final Gson OWN_FIELDS = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @SerializedName("bannerImages")
    @Expose
    private List<BannerData> bannerImages;
    @SerializedName("featuredCategories")
    @Expose
    private List<FeaturedCategory> featuredCategories;
    @SerializedName("productSliders")
    @Expose
    private List<ProductSliderData> productSliders;
    @SerializedName("categories")
    @Expose
    private List<Category> categories;
    @SerializedName("languageMap")
    @Expose
    private HashMap<String, String> languageMap;
    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    @SerializedName("customerProfileImage")
    @Expose
    private String customerProfileImage;
    @SerializedName("isSeller")
    @Expose
    private boolean isSeller;

    /**
     * A null parcel gives an empty home page (AppConfig reads its defaults from an empty parcel).
     */
    public HomePageResponse(Parcel in) {
        // The superclass must read first, from the position it wrote to, which is why the JSON
        // string comes after its part; an empty parcel is used when none is given.
        super(in == null ? Parcel.obtain() : in);
        if (in != null) {
            // Gson builds a separate instance because a constructor cannot replace this. Its
            // fields are then copied one by one, so a new field needs a line here too.
            HomePageResponse own = OWN_FIELDS.fromJson(in.readString(), HomePageResponse.class);
            // A null result, such as when the parcel holds no string, leaves every list and
            // customer field null.
            if (own != null) {
                bannerImages = own.bannerImages;
                featuredCategories = own.featuredCategories;
                productSliders = own.productSliders;
                categories = own.categories;
                languageMap = own.languageMap;
                customerId = own.customerId;
                customerName = own.customerName;
                customerEmail = own.customerEmail;
                customerProfileImage = own.customerProfileImage;
                isSeller = own.isSeller;
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written last, matching the constructor, which reads AppConfig's part first and this
        // string after it.
        dest.writeString(OWN_FIELDS.toJson(this));
    }

    public static final Parcelable.Creator<HomePageResponse> CREATOR = new Parcelable.Creator<HomePageResponse>() {
        @Override
        public HomePageResponse createFromParcel(Parcel in) {
            return new HomePageResponse(in);
        }

        @Override
        public HomePageResponse[] newArray(int size) {
            return new HomePageResponse[size];
        }
    };

    /**
     * The getters return the stored lists themselves, so changes made through them show in this
     * object.
     */
    public List<BannerData> getBannerImages() {
        return bannerImages;
    }

    public List<FeaturedCategory> getFeaturedCategories() {
        return featuredCategories;
    }

    public List<ProductSliderData> getProductSliders() {
        return productSliders;
    }

    public List<Category> getCategories() {
        return categories;
    }

    /**
     * Language code to language name; null when the store has a single language.
     */
    public HashMap<String, String> getLanguageMap() {
        return languageMap;
    }

    /**
     * Stores the signed-in customer's details from this page, and the customer's login string
     * when one is given (an empty string keeps the stored one).
     */
    public void updateSharedPref(Context context, String customerLoginBase64Str) {
        // Every detail is written on each call. Only the login string has a guard, so a null or
        // empty one leaves the stored value untouched.
        AccessHelper.setCustomerId(context, customerId);
        AccessHelper.setCustomerName(context, customerName);
        AccessHelper.setCustomerEmail(context, customerEmail);
        AccessHelper.setCustomerProfileImage(context, customerProfileImage);
        AccessHelper.setIsSeller(context, isSeller);
        if (customerLoginBase64Str != null && !customerLoginBase64Str.isEmpty()) {
            AccessHelper.setCustomerLoginBase64Str(context, customerLoginBase64Str);
        }
    }
}
