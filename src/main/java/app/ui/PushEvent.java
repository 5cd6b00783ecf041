package app.ui;

import java.util.Map;

/** A push message as the push service received it: its data fields. */
public final class PushEvent {
    public final Map<String, String> data;

    public PushEvent(Map<String, String> data) {
        this.data = data;
    }
}
