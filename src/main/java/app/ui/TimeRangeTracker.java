/*
 * Keeps a list of TimelineApi entries and pushes the same start, end, min and max dates to each
 * one. getViews and setViewTimes pass fixed keys into a switch that uses the remainder modulo a
 * runtime value, and the list is returned directly, so callers share it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeRangeTracker {

    public final List<TimelineApi> views = new ArrayList<>();

    public TimeRangeTracker(DateSource source) {
        // The source parameter is not used here; a ViewsObserver is built with this tracker and no
        // reference to it is kept.
        new ViewsObserver(this);
    }

    private Object dispatchInternal(int key, Object... args) {
        List<TimelineApi> result = null;
        switch (key % (0x119c49ba ^ Constants.get())) {
            case 1:
                result = views;
                break;
            case 2: {
                Date startTime = (Date) args[0];
                Date endTime = (Date) args[1];
                Date minTime = (Date) args[2];
                Date maxTime = (Date) args[3];
                // An empty list makes this a no-op, and all entries receive the same four Date
                // objects.
                for (TimelineApi view : views) {
                    view.setViewTime(startTime, endTime, minTime, maxTime);
                }
                break;
            }
            default:
                return null;
        }
        // Only the list case sets result; the time-setting case returns null.
        return result;
    }

    @SuppressWarnings("unchecked")
    public List<TimelineApi> getViews() {
        return (List<TimelineApi>) dispatchInternal(302471);
    }

    public void setViewTimes(Date startTime, Date endTime, Date minTime, Date maxTime) {
        dispatchInternal(73459, startTime, endTime, minTime, maxTime);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
