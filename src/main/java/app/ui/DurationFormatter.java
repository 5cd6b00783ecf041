package app.ui;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/** How long a screen was shown: whole seconds from start to end. */
public final class DurationFormatter {
    public static String format(Date end, Date start) {
        if (end == null || start == null) {
            return "";
        }
        return String.valueOf(TimeUnit.MILLISECONDS.toSeconds(end.getTime() - start.getTime()));
    }
}
