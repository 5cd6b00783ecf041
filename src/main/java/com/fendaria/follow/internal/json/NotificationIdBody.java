package com.fendaria.follow.internal.json;

import java.util.UUID;

/** The body of a notification-received call: the id of the notification the device received. */
public class NotificationIdBody {
    public final UUID NotificationId;

    public NotificationIdBody(UUID notificationId) {
        this.NotificationId = notificationId;
    }
}
