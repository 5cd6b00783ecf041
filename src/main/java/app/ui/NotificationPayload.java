package app.ui;

/** An entry of the notification-settings telemetry record: one followed sharer's alert settings. */
public final class NotificationPayload {
    public final SharerAlertSettings settings;

    public NotificationPayload(SharerAlertSettings settings) {
        this.settings = settings;
    }
}
