package app.ui;

/** What the splash presenter asks of the splash screen. */
public interface SplashView {
    void proceed();

    void showRetryDialog();

    void showExitDialog();

    void showAppCompatWarning();

    default void onFallback() {
    }
}
