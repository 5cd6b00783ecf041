package app.ui;

/** A telemetry record: it says which kind it is. */
public interface Record {
    RecordType getRecordType();
}
