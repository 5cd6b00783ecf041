package app.ui;

import android.util.Log;

import java.util.Date;
import java.util.Map;

/**
 * The app's analytics events and the share service's failures, handed to the analytics logger (AnalyticsLogger: the
 * event to analytics, the failure to the bulk log); built without one, they go to the log.
 */
public class Navigator {
    private final EventLogger logger;

    public Navigator() {
        this(null);
    }

    public Navigator(EventLogger logger) {
        this.logger = logger;
    }

    public void navigate(String event, Map<?, ?> parameters) {
        if (logger == null) {
            Log.i(Navigator.class.getSimpleName(), event + " " + parameters);
        } else {
            logger.logEvent2(event, (Map<String, String>) parameters);
        }
    }

    public void report(ErrorDetail error, Date date) {
        if (logger == null) {
            Log.w(Navigator.class.getSimpleName(), date + " " + error);
        } else {
            logger.addErrorRecord(error, date);
        }
    }

    public void track(String event, Map<String, String> parameters) {
        navigate(event, parameters);
    }
}
