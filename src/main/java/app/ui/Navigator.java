package app.ui;

import android.util.Log;

import java.util.Date;
import java.util.Map;

/** Records the app's analytics events and the share service's failures, in the log. */
public class Navigator {
    public void navigate(String event, Map<?, ?> parameters) {
        Log.i(Navigator.class.getSimpleName(), event + " " + parameters);
    }

    public void report(ErrorDetail error, Date date) {
        Log.w(Navigator.class.getSimpleName(), date + " " + error);
    }

    public void track(String event, Map<String, String> parameters) {
        navigate(event, parameters);
    }
}
