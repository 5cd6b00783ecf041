package app.ui;

/** The kinds of events the share service keeps for a sharer. */
public enum SharerEventType {
    Glucose,
    MeterRecord,
    UserEventRecord
}
