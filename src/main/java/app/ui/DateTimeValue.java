package app.ui;

/** A time stamp the share service keeps on a follower account (created, modified): its time and UTC offset. */
public final class DateTimeValue {
    public String DateTime;
    public int OffsetMinutes;

    @Override
    public String toString() {
        return DateTime + " (" + OffsetMinutes + ")";
    }
}
