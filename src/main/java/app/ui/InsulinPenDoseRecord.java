package app.ui;

/** An insulin pen dose record of the telemetry package. */
public final class InsulinPenDoseRecord implements Record {
    @Override
    public RecordType getRecordType() {
        return RecordType.PenDosesRecord;
    }

    public String toJson(Action<Object, String> serializer) {
        return serializer.invoke(this);
    }
}
