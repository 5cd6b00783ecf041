package app.ui;

/** Shows the glucose axis' labels on the glucose lane, in the lane's own label and tick mark styles. */
public final class ViewHolderContext implements TickMarkDisplayer<TextBounds, TimeLineAttributes> {
    public final GlucoseDashboardPresenter presenter;
    public final SwimLaneProxy lane;

    public ViewHolderContext(GlucoseDashboardPresenter presenter, SwimLaneProxy lane) {
        this.presenter = presenter;
        this.lane = lane;
    }

    @Override
    public void displayAxisTickMark(TextBounds bounds, TimeLineAttributes attributes) {
        if (attributes == null) {
            attributes = new TimeLineAttributes();
            attributes.setTimeLineTickMarkAttribute(lane.swimLane.getProperties().getYAxisTickMark());
            attributes.setTimeLineTickMarkLabelAttribute(lane.swimLane.getProperties().getYAxisLabelStyle());
        }
        lane.drawAxisTickMark(bounds, attributes);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
