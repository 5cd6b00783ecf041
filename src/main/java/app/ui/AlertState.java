package app.ui;

/** The state of an alert in the telemetry records. */
public enum AlertState {
    Unknown
}
