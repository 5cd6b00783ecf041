package app.ui;

import java.util.Date;
import java.util.Map;

/** Logs the app's analytics events and the share service's failures (to telemetry). */
public interface EventLogger {
    void addErrorRecord(ErrorDetail errorDetail, Date stageDate);

    void logEvent2(String name, Map<String, String> params);
}
