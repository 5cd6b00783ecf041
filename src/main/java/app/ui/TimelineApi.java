package app.ui;

import java.util.Date;

/** Takes the visible time range and the range it can scroll over. */
public interface TimelineApi {
    void setViewTime(Date start, Date end, Date minTime, Date maxTime);
}
