package app.ui;

/** The status of a glucose reading in the telemetry records. */
public enum GlucoseStatus {
}
