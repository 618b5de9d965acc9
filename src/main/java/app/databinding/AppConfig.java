/*
 * Base reply model for store calls. Gson fills the outcome (success, accessDenied, message) and
 * the store settings (cart count, e-mail verification, review, GDPR and wishlist switches, items
 * per page). Parcelable lets an instance travel inside an Intent or Bundle. writeToParcel and the
 * Parcel constructor must handle the fields in the same order and with the same types, and each
 * boolean travels as one byte.
 */
package app.databinding;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Fields that every store response carries: the outcome of the call and the store settings that
 * CustomObserver applies on each reply.
 */
public class AppConfig extends BaseObservable implements Parcelable {

    /**
     * Whether the store runs a marketplace; set when the store's settings are loaded.
     */
    public static Boolean isMarketplace = false;

    /**
     * Each field keeps its Java default (false, 0 or null) when its key is missing from the JSON,
     * so a reply without success reads as a failure.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("accessDenied")
    @Expose
    private boolean accessDenied;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("cartCount")
    @Expose
    private int cartCount;
    @SerializedName("emailVerified")
    @Expose
    private boolean emailVerified;
    @SerializedName("allowReviewModule")
    @Expose
    private boolean allowReviewModule;
    @SerializedName("gdprEnable")
    @Expose
    private boolean gdprEnable;
    @SerializedName("allowWishlistModule")
    @Expose
    private boolean allowWishlistModule;
    @SerializedName("itemsPerPage")
    @Expose
    private int itemsPerPage;

    /**
     * Gson uses this no-argument constructor and then sets the fields from the JSON.
     */
    public AppConfig() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, and any nonzero byte
     * counts as true. A new field must go at the same place in both methods, or every later field
     * is read from the wrong bytes.
     */
    protected AppConfig(Parcel in) {
        success = in.readByte() != 0;
        accessDenied = in.readByte() != 0;
        message = in.readString();
        cartCount = in.readInt();
        emailVerified = in.readByte() != 0;
        allowReviewModule = in.readByte() != 0;
        gdprEnable = in.readByte() != 0;
        allowWishlistModule = in.readByte() != 0;
        itemsPerPage = in.readInt();
    }

    /**
     * Lets Android rebuild an AppConfig from a Parcel; newArray only allocates the array, leaving
     * every slot null.
     */
    public static final Creator<AppConfig> CREATOR = new Creator<AppConfig>() {
        @Override
        public AppConfig createFromParcel(Parcel in) {
            return new AppConfig(in);
        }

        @Override
        public AppConfig[] newArray(int size) {
            return new AppConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: with success true and accessDenied false, the bytes 1 and then 0 are written,
        // before the message string and the cart count int.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeByte((byte) (accessDenied ? 1 : 0));
        dest.writeString(message);
        dest.writeInt(cartCount);
        dest.writeByte((byte) (emailVerified ? 1 : 0));
        dest.writeByte((byte) (allowReviewModule ? 1 : 0));
        dest.writeByte((byte) (gdprEnable ? 1 : 0));
        dest.writeByte((byte) (allowWishlistModule ? 1 : 0));
        dest.writeInt(itemsPerPage);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * True when the server refused the call because the customer's login is no longer valid.
     */
    public boolean isAccessDenied() {
        return accessDenied;
    }

    public String getMessage() {
        return message;
    }

    public int getCartCount() {
        return cartCount;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isAllowReviewModule() {
        return allowReviewModule;
    }

    public boolean isGdprEnable() {
        return gdprEnable;
    }

    public boolean isAllowWishlistModule() {
        return allowWishlistModule;
    }

    public int getItemsPerPage() {
        return itemsPerPage;
    }
}
