package app.ui;

/** The point the full-screen alert passes before it opens the next screen; nothing in the code gives it work. */
public final class PayloadLoader {
    public static void load() {
    }
}
