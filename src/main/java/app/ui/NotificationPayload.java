package app.ui;

/** An entry of the notification-settings telemetry record. */
public final class NotificationPayload {
}
