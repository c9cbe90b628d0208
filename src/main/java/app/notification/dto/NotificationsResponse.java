/*
 * Gson deserializes a paged notification list into this class. It extends the generic paged
 * response with NotificationResponse items and adds three counters read from their own JSON keys.
 */
package app.notification.dto;

import app.api.response.PagedResponse;

public final class NotificationsResponse extends
        PagedResponse<NotificationResponse> {
    @com.google.gson.annotations.SerializedName("notification_count")
    private int notificationCount;
    @com.google.gson.annotations.SerializedName("notification_unread_count")
    private int notificationUnreadCount;
    @com.google.gson.annotations.SerializedName("notification_read_count")
    private int notificationReadCount;

    /**
     * Passes seven nulls up to the paged base. Gson then sets fields on the object, so the nulls
     * are only starting values.
     */
    protected NotificationsResponse() {
        super(null, null, null, null, null, null, null);
    }

    public final int getNotificationUnreadCount() {
        return notificationUnreadCount;
    }
}
