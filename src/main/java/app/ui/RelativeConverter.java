package app.ui;

import java.util.Date;
import java.util.List;

/** A presenter that places data on a lane. */
public interface RelativeConverter {
    <T> float getRelativeY(T data);

    void displayAxisWithTickMarks();

    <T> List<T> dataWithinDateRange(Date startDate, Date endDate, Class<?> type);
}
