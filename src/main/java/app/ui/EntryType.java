package app.ui;

/** How a meter reading was entered, in the telemetry records. */
public enum EntryType {
    None
}
