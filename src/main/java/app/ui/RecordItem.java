package app.ui;

/** How many records of one kind a telemetry package holds. */
public final class RecordItem {
    public final RecordType recordType;
    public final int count;

    public RecordItem(RecordType recordType, int count) {
        this.recordType = recordType;
        this.count = count;
    }
}
