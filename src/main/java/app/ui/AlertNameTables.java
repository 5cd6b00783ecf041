package app.ui;

import java.util.HashMap;
import java.util.Map;

/** The alert sounds' names both ways: alert level to its sound name, and a sound name back to its level. */
public final class AlertNameTables {
    private final Map<AlertLevel, String> forward;
    private final Map<String, AlertLevel> reverse = new HashMap<>();

    public AlertNameTables(Map<AlertLevel, String> forward) {
        this.forward = forward;
        for (Map.Entry<AlertLevel, String> entry : forward.entrySet()) {
            reverse.put(entry.getValue(), entry.getKey());
        }
    }

    public Map<AlertLevel, String> forwardMap() {
        return forward;
    }

    public Map<String, AlertLevel> reverseMap() {
        return reverse;
    }
}
