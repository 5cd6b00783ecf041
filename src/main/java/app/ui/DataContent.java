package app.ui;

/** The records of one kind in a telemetry data post: their kind and their JSON. */
public interface DataContent {
    RecordType getRecordType();

    String getRecords();

    Object invoke(int id, Object... args);
}
