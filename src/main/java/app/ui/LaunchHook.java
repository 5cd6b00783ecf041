package app.ui;

/** The point the screens pass just before they start another screen; nothing in the code gives it work. */
public final class LaunchHook {
    public static void beforeLaunch() {
    }
}
