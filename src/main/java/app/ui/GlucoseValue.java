package app.ui;

/** A glucose reading's value (mg/dL) and trend. */
public final class GlucoseValue {
    public final int value;
    public final TrendArrow2 trend;

    public GlucoseValue(int value, TrendArrow2 trend) {
        this.value = value;
        this.trend = trend;
    }

    public int getValue() { return value; }

    public TrendArrow2 getTrend() { return trend; }

    public static GlucoseValueBuilder builder() { return new GlucoseValueBuilder(); }
}
