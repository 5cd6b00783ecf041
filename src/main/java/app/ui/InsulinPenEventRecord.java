package app.ui;

/** An insulin pen event record of the telemetry package. */
public final class InsulinPenEventRecord implements Record {
    @Override
    public RecordType getRecordType() {
        return RecordType.PenEventsRecord;
    }

    public String toJson(Action<Object, String> serializer) {
        return serializer.invoke(this);
    }
}
