package app.ui;

import java.util.Date;

/** What a telemetry data post's manifest says of the records of one kind. */
public interface DispatchableRecords {
    int getCount();

    Date getFirstDateTime();

    Date getLastDateTime();

    String getFirstKey();

    String getLastKey();

    RecordType getRecordType();

    Object invoke(int id, Object... args);
}
