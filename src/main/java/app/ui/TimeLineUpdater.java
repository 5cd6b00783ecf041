/*
 * Connects a timeline to the updater base type: refresh simply asks the timeline's store to
 * update.
 */
package app.ui;

public class TimeLineUpdater extends BaseUpdater {
    public final TimeLine timeLine;
    
    public TimeLineUpdater(TimeLine timeLine) {
        super();
        this.timeLine = timeLine;
    }

    @Override
    public void refresh() {
        timeLine.store.update();
    }
}
