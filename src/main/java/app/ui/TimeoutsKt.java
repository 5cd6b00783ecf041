/*
 * Holds a fixed staleness timeout and returns it through a code-routed perform.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public final class TimeoutsKt {
    /**
     * 60000 − 2000 = 58000 milliseconds.
     */
    public static final long staleTimeoutMillis = TimeUnit.MINUTES.toMillis(1L) - TimeUnit.SECONDS.toMillis(2L);

    public static final long getStaleTimeoutMillis() {
        return (Long) perform(190126);
    }

    public static Object perform(int i, Object... o) {
        // Only remainder 2 returns the timeout; any other code yields null.
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2:
                return staleTimeoutMillis;
        }
        return null;
    }
}
