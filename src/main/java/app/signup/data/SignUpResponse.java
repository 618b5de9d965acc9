/*
 * Models the sign-up reply parsed by Gson: the inherited AppConfig fields plus a "homepage" block
 * and a "login" block.
 */
package app.signup.data;

import android.os.Parcel;

import app.databinding.AppConfig;
import app.signin.data.Login;
import app.home.data.HomePageResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpResponse extends AppConfig {

    private static final String TAG = "SignUpResponse";
    @SerializedName("homepage")
    @Expose
    private HomePageResponse homePageResponse;
    @SerializedName("login")
    @Expose
    private Login login;

    /**
     * Only inherited AppConfig state is read from the Parcel; homePageResponse and login keep
     * their default null here.
     */
    protected SignUpResponse(Parcel in) {
        super(in);
    }


    /**
     * When the field is missing, each call builds a new HomePageResponse from null, so callers get
     * an object rather than null.
     */
    public HomePageResponse getHomePageResponse() {
        if (homePageResponse != null)
            return homePageResponse;
        else
            return new HomePageResponse(null);
    }


    public Login getLogin() {
        return login;
    }
}
