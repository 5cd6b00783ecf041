package app.ui;

/** A time line lane: time axis, its line and its tick marks. */
public interface ChartView extends SegmentSink, TickMarkRenderer<Segment, TimeLineAttributes> {
    void drawAxisTickMark(Object item, Dispatchable attributes);

    void drawHorizontalAxisLine(Alignment alignment, DrawStyle style);

    Object invoke(int code, Object... args);
}
