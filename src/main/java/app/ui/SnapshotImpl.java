package app.ui;

import java.util.Date;

/** A reading as its builder makes it: when (millis and date), from where, and its glucose value. */
public final class SnapshotImpl extends Snapshot {
    public final Long millis;
    public final Date date;
    public final EventType origin;
    public final GlucoseValue extra;

    public SnapshotImpl(Long millis, Date date, EventType origin, GlucoseValue extra, byte marker) {
        this.millis = millis;
        this.date = date;
        this.origin = origin;
        this.extra = extra;
    }

    @Override
    public Date getTimestamp() { return date; }

    @Override
    public EventType getOrigin() { return origin; }

    @Override
    public GlucoseValue getExtra() { return extra; }
}
