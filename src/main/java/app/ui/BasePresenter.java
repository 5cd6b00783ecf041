package app.ui;

import java.util.Date;

/**
 * A presenter over a time range. The visible range maps onto 0..1000 of the lane; the scroll range is the
 * part of time the lane can show; the current date marks "now".
 */
public abstract class BasePresenter implements RelativeConverter, PresenterConverter, TimelineApi {
    public Date startViewTime = new Date();
    public Date endViewTime = new Date();
    public Date startScrollTime = new Date();
    public Date endScrollTime = new Date();
    public Date currentDate;

    public Date getStartViewTime() { return startViewTime; }

    public Date getEndViewTime() { return endViewTime; }

    public Date getStartScrollTime() { return startScrollTime; }

    public Date getEndScrollTime() { return endScrollTime; }

    public Date getCurrentDate() { return currentDate; }

    public void setCurrentTime(Date now) { currentDate = now; }

    /** Shows start..end; the lane can scroll over the same range. */
    public void setViewTime(Date start, Date end) {
        setViewTime(start, end, start, end);
    }

    @Override
    public void setViewTime(Date start, Date end, Date minTime, Date maxTime) {
        startViewTime = start;
        endViewTime = end;
        startScrollTime = minTime;
        endScrollTime = maxTime;
    }

    /** The lane position (0..1000 over the visible range) of a time. */
    public float getRelativeX(Date date) {
        long span = endViewTime.getTime() - startViewTime.getTime();
        return span == 0 ? 0.0F : (date.getTime() - startViewTime.getTime()) * 1000.0F / span;
    }

    @Override
    public Date getTime(Float relativeX) {
        if (relativeX == null) return null;
        long span = endViewTime.getTime() - startViewTime.getTime();
        return new Date(startViewTime.getTime() + (long) (relativeX / 1000.0F * span));
    }

    @Override
    public void displayAxisWithTickMarks() {
    }
}
