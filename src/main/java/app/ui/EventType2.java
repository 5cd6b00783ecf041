package app.ui;

/** The kinds of events the share service keeps for a sharer. */
public enum EventType2 {
    Glucose,
    MeterRecord,
    UserEventRecord
}
