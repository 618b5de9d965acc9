/*
 * Holds the username for a forgotten-password request, with a getter that never returns null.
 */
package app.signin.data;

public class SignInForgetPasswordData {

    private static final String TAG = "SignInForgetPasswordDat";
    private String username;

    public SignInForgetPasswordData(String username) {
        this.username = username;
    }

    /**
     * A null username reads as an empty string, so callers can measure or compare it without a
     * null test.
     */
    public String getUsername() {
        if (username != null)
            return username;
        else
            return "";

    }

    public void setUsername(String username) {
        this.username = username;
    }
}
