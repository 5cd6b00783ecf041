package app.ui;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.fendaria.ext.timeinrange.ui.TimeInRangeSwimLane;

/** Exposes the items of a time-in-range lane as virtual views. */
public final class LaneAccessibilityProvider extends AccessibilityNodeProvider {
    public final TimeInRangeSwimLane lane;

    public LaneAccessibilityProvider(TimeInRangeSwimLane lane) {
        this.lane = lane;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        if (virtualViewId == HOST_VIEW_ID) {
            AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(lane);
            lane.onInitializeAccessibilityNodeInfo(info);
            for (ChartItem item : lane.getItemRenderer().getItems()) {
                info.addChild(lane, item.getId());
            }
            return info;
        }
        ChartItem item = TimeInRangeSwimLane.findNodeById(lane, virtualViewId);
        if (item == null) {
            return null;
        }
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(lane, virtualViewId);
        info.setParent(lane);
        info.setPackageName(lane.getContext().getPackageName());
        info.setClassName(item.getClass().getName());
        info.setText(item.getLabel());
        info.setBoundsInParent(item.getBounds(lane.getWidth(), lane.getHeight()));
        return info;
    }
}
