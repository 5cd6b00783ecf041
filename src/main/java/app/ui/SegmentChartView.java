package app.ui;

import java.util.List;
import java.util.Set;

/** What a glucose lane draws: readings by kind, threshold lines, the target band, shaded runs and the label area. */
public interface SegmentChartView {
    void addPoint(float x, float y, ChartStyle style);

    void addLowPoint(float x, float y, ChartStyle style);

    void addEvent(float x, float y, ChartStyle style);

    void addAlert(float x, float y, ChartStyle style);

    void addRange(Float low, Float high, SampleBand style);

    void addBand(Float start, Float end, Integer color);

    void addSeries(Set<? extends List<? extends Pair2<Float, Float>>> series, SeriesStyle style);

    void addSeriesHighlight(Set<? extends List<? extends Pair2<Float, Float>>> series, SeriesStyle style);

    void setStyle(Dispatchable style);
}
