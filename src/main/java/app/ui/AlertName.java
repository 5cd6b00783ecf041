package app.ui;

/** The name of an alert in the telemetry records. */
public enum AlertName {
    Default
}
