package app.ui;

import java.util.Date;

/** The system clock. */
public class Clock implements DateSource {
    public Date now() {
        return new Date();
    }
}
