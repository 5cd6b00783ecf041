package app.ui;

/** Where a reading comes from. */
public enum EventType {
    InCalibration
}
