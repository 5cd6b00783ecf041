package app.ui;

/** The point an alert passes before it starts its screen; nothing in the code gives it work. */
public final class RuntimeGuard {
    public static void check() {
    }
}
