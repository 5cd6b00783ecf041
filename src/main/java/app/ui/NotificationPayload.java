package app.ui;

/** An entry of the notification-settings telemetry record: one followed sharer's alert settings. */
public final class NotificationPayload {
    public final Options2 settings;

    public NotificationPayload(Options2 settings) {
        this.settings = settings;
    }
}
