package app.ui;

/** What presenters and touch listeners ask of a swim lane. */
public interface LaneController {
    Float getRelativeXCoordinate(float x);

    void scrollableTime(float min, float max);

    void clear();

    void update();

    PresenterConverter getPresenterConverter();

    void setPresenterConverter(PresenterConverter converter);

    Object invokeMethod(int op, Object... args);
}
