package app.ui;

import java.util.Date;

/** Date arithmetic on the readings' times. */
public final class DateMath {
    public static Date subtractMillis(Date date, long millis) {
        return new Date(date.getTime() - millis);
    }
}
