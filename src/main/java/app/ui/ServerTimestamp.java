package app.ui;

/** A point in time as the share service counts it, in seconds. */
public final class ServerTimestamp {
    public final long timestamp;

    public ServerTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
