package app.ui;

/** The alert setting being saved; the order is the one the alert-settings conversion switches on. */
public enum NotificationType {
    FixedLow, Low, High, NoData, GraphHeight
}
