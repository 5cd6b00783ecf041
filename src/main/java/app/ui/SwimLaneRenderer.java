package app.ui;

import com.fendaria.ext.timeinrange.ui.TimeInRangeSwimLane;

import java.util.ArrayList;
import java.util.List;

/** Renderer of a time-in-range lane; keeps the lane's items. */
public final class SwimLaneRenderer extends ChartRenderer {
    public final TimeInRangeSwimLane lane;
    public final List<ChartItem> items = new ArrayList<>();

    public SwimLaneRenderer(TimeInRangeSwimLane lane) {
        this.lane = lane;
    }

    public List<ChartItem> getItems() {
        return items;
    }
}
