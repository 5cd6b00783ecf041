package app.ui;

import java.util.Date;

/** Converts a lane's relative x position (0..1000) back to the time it stands for. */
public interface PresenterConverter {
    Date getTime(Float relativeX);
}
