package app.ui;

import java.util.Map;

/** Records what the user does: an event name and its attributes. */
public interface Navigator {
    void track(String name, Map<String, String> params);
}
