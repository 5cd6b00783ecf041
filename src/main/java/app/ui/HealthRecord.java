package app.ui;

/** A health event a sharer recorded (its kind is the sub-type). */
public class HealthRecord extends EventRecord {
    public HealthRecord(long unixSeconds, String recordedSystemTime, String recordedDisplayTime, String eventSystemTime,
            String eventDisplayTime, String eventId, String subType, String recordStatus, String recordVersion) {
        super(unixSeconds, recordedSystemTime, recordedDisplayTime, eventSystemTime, eventDisplayTime, eventId,
                MeasureType.Health.asString(), subType, recordStatus, recordVersion);
    }
}
