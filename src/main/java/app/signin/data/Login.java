/*
 * Holds the signed-in customer's id, name and e-mail, which Gson fills from the sign-up reply, and
 * lets them travel in a Parcel. writeToParcel and the Parcel constructor must handle the three
 * strings in the same order: id, name, e-mail. Changing one without the other mixes up the fields
 * when the object is read back.
 */
package app.signin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer that the server signed in, as it comes in the sign-up response.
 */
public class Login implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild Login objects from a Parcel.
     */
    public static final Parcelable.Creator<Login> CREATOR = new LoginCreator();

    @SerializedName("customerId")
    @Expose
    private String customerId;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;

    protected Login(Parcel in) {
        customerId = in.readString();
        customerName = in.readString();
        customerEmail = in.readString();
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customerId);
        dest.writeString(customerName);
        dest.writeString(customerEmail);
    }
}
