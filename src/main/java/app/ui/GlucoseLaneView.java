package app.ui;

/** A glucose lane as its presenters see it. */
public interface GlucoseLaneView extends SegmentSink, SegmentChartView {
    void drawAxisTickMark(Object bounds, Dispatchable style);

    Object invoke(int code, Object... args);
}
