package app.ui;

/** A glucose reading's value (mg/dL), its change and rate, and trend. */
public final class GlucoseValue {
    public final int value;
    public final int delta;
    public final double rate;
    public final TrendArrow trend;

    public GlucoseValue(int value, int delta, double rate, TrendArrow trend) {
        this.value = value;
        this.delta = delta;
        this.rate = rate;
        this.trend = trend;
    }

    public int getValue() { return value; }

    public int getDelta() { return delta; }

    public Double getRate() { return rate; }

    public TrendArrow getTrend() { return trend; }

    public static GlucoseValueBuilder builder() { return new GlucoseValueBuilder(); }
}
