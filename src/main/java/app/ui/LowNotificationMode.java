package app.ui;

/** Whether a sharer's settings have no urgent low alert: the server gave none, so its threshold is the placeholder. */
public final class LowNotificationMode {
    public static boolean isEnabled(TripleHolder settings) {
        return settings.getSecond().getPadding() == 8888;
    }
}
