package app.ui;

/** Keeps the time range tracker whose views follow one time range. */
public final class ViewsObserver {
    public final TimeRangeTracker tracker;

    public ViewsObserver(TimeRangeTracker tracker) {
        this.tracker = tracker;
    }
}
