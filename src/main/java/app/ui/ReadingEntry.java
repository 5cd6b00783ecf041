package app.ui;

/** The dashboard row of one followed sharer. */
public final class ReadingEntry implements DashboardItem {
    public final ChartConfig reading;

    public ReadingEntry(ChartConfig reading) {
        this.reading = reading;
    }

    public final ChartConfig getReading() {
        return reading;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReadingEntry && reading.equals(((ReadingEntry) other).reading);
    }

    @Override
    public int hashCode() {
        return reading.hashCode();
    }
}
