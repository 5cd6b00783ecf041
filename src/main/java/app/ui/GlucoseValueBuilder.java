package app.ui;

/** Builds a glucose value: its reading (mg/dL) and trend arrow; change and rate describe the reading it comes from. */
public final class GlucoseValueBuilder {
    public int value;
    public int delta;
    public double rate;
    public TrendArrow trendArrow;

    public void setValue(int value) {
        this.value = value;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setTrendArrow(TrendArrow trendArrow) {
        this.trendArrow = trendArrow;
    }

    public GlucoseValue build() {
        return new GlucoseValue(value, delta, rate, trendArrow);
    }
}
