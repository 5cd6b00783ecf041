package app.ui;

/** Holds the process-wide handler for exceptions nothing caught. */
public final class SingletonHolder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void register(Thread.UncaughtExceptionHandler handler) {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}
