package app.ui;

/** A sensor session record of the telemetry package. */
public final class RecordWrapper implements Record {
    @Override
    public RecordType getRecordType() {
        return RecordType.SensorSessionRecord;
    }

    public String toJson(Action<Object, String> serializer) {
        return serializer.invoke(this);
    }
}
