package app.ui;

/** The app-compatibility service's verdict on this app and device. */
public enum WarningLevel {
    VALID_ENVIRONMENT,
    VALID_ENVIRONMENT_WARN,
    INVALID_UNSUPPORTED_ENVIRONMENT
}
