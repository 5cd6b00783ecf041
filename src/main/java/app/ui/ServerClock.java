package app.ui;

import java.io.IOException;

/** Tells the share service's time. */
public interface ServerClock {
    /** The service's time in seconds. */
    long getTime() throws IOException;
}
