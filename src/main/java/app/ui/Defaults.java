package app.ui;

/** The detail presenter's shared value: the hours of history the sharer detail shows. */
public final class Defaults {
    public Defaults(Object marker) {
    }

    public long value() {
        return GlucoseDashboardPresenter.access$getTimeSpanHours$cp();
    }
}
