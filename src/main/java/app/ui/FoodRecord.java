package app.ui;

/** A food event a sharer recorded: its value and units. */
public class FoodRecord extends EventRecord {
    public final String Value;
    public final String Units;

    public FoodRecord(long unixSeconds, String recordedSystemTime, String recordedDisplayTime, String eventSystemTime,
            String eventDisplayTime, String eventId, String subType, String recordStatus, String recordVersion,
            String value, String units) {
        super(unixSeconds, recordedSystemTime, recordedDisplayTime, eventSystemTime, eventDisplayTime, eventId,
                MeasureType.Food.asString(), subType, recordStatus, recordVersion);
        this.Value = value;
        this.Units = units;
    }
}
