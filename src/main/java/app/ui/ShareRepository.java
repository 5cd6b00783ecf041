package app.ui;

import java.io.IOException;

/** Tells the share service's time. */
public interface ShareRepository {
    /** The service's time in seconds. */
    long getTime() throws IOException;
}
