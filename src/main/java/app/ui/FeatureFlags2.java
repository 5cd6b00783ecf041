package app.ui;

/** Flags of this build: no crash-reporting project is configured here, so crash reporting stays off. */
public final class FeatureFlags2 {
    public static final Boolean enabled = Boolean.FALSE;
    public static final Boolean flag = Boolean.FALSE;
}
