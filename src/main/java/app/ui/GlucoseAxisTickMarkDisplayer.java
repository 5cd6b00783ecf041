package app.ui;

/** Shows the glucose axis' labels on the glucose lane, in the lane's own label and tick mark styles. */
public final class GlucoseAxisTickMarkDisplayer implements TickMarkDisplayer<TextBounds, TimeLineAttributes> {
    public final GlucoseDashboardPresenter presenter;
    public final SwimLaneProxy lane;

    public GlucoseAxisTickMarkDisplayer(GlucoseDashboardPresenter presenter, SwimLaneProxy lane) {
        this.presenter = presenter;
        this.lane = lane;
    }

    @Override
    public void displayAxisTickMark(Object bounds, Object attributes) {
        if (attributes == null) {
            TimeLineAttributes laneStyle = new TimeLineAttributes();
            laneStyle.setTimeLineTickMarkAttribute(lane.swimLane.getProperties().getYAxisTickMark());
            laneStyle.setTimeLineTickMarkLabelAttribute(lane.swimLane.getProperties().getYAxisLabelStyle());
            attributes = laneStyle;
        }
        lane.drawAxisTickMark(bounds, (Dispatchable) attributes);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
