/*
 * Gson reads the customer's notification messages from the all_notification_messages key into one
 * list. The class extends BaseObservable for data binding but notifies no change itself.
 */
package app.notification.data;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.data.notification.NotificationMessage;

/**
 * The notification page: every message sent to the customer.
 */
public class NotificationData extends BaseObservable {

    @SerializedName("all_notification_messages")
    @Expose
    private List<NotificationMessage> allNotificationMessages;

    public List<NotificationMessage> getAllNotificationMessages() {
        return allNotificationMessages;
    }
}
