package app.ui;

import java.util.List;

/**
 * The glucose axis of a glucose lane: the label area and, for each of its levels, a label in the sharer's unit
 * at the level's place on the lane.
 */
public abstract class BaseGlucoseAdapter implements AxisView, TickAxisView {
    public final ReadingSnapshot sensor;
    public final GlucoseAxisTickMarkDisplayer tickMarks;
    public final SwimLaneProxy lane;
    public TimelinePresenter presenter;
    public AxisLabelStyle style;

    public BaseGlucoseAdapter(ReadingSnapshot sensor, GlucoseAxisTickMarkDisplayer tickMarks, SwimLaneProxy lane) {
        this.sensor = sensor;
        this.tickMarks = tickMarks;
        this.lane = lane;
    }

    public abstract List<Integer> getLevels();

    public abstract ForEachAction<GlucoseUnit, Integer, String> getFormatter();

    public void setStyle(AxisLabelStyle style) {
        this.style = style;
    }

    @Override
    public void setPresenter(TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void displayAxisWithTickMarks() {
        if (style != null) {
            lane.setStyle(style);
        }
        if (presenter == null) {
            return;
        }
        float tickLength = lane.swimLane.getProperties().getLabelStyle().getSpacing();
        for (Integer level : getLevels()) {
            String text = (String) getFormatter().invoke(sensor.getState(), level);
            tickMarks.displayAxisTickMark(new TextBounds(text, 0, 0, tickLength, presenter.getRelativeY(level)), null);
        }
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
