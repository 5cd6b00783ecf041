package app.ui;

/** A user event record of the telemetry package. */
public final class UserEventRecord implements Record {
    @Override
    public RecordType getRecordType() {
        return RecordType.UserEventRecord;
    }

    public String toJson(Action<Object, String> serializer) {
        return serializer.invoke(this);
    }
}
