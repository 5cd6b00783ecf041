package app.ui;

/** A lane a time presenter draws on: it gets the visible range and the converter back from lane units to time. */
public interface SegmentSink {
    void setPresenterConverter(PresenterConverter converter);

    void clear();

    void update();

    void scrollableTime(float start, float end);
}
