/*
 * Plain Gson model of one notification message. Gson fills the three strings from the JSON keys
 * title, body and create_date, and the getters only read them.
 */
package app.data.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of the notification page.
 */
public class NotificationMessage {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * The date stays the raw string the server sends; nothing here parses it.
     */
    @SerializedName("create_date")
    @Expose
    private String createDate;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getCreateDate() {
        return createDate;
    }
}
