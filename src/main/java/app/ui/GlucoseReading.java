package app.ui;

/** A point in time as the share service counts it, in seconds. */
public final class GlucoseReading {
    public final long timestamp;

    public GlucoseReading(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
