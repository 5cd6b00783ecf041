package app.ui;

import java.util.UUID;

/** A new value for a field of one subscription (what a display-name update sends). */
public final class ValueUpdateRequest {
    private final UUID subscriptionId;
    private final String newValue;

    public ValueUpdateRequest(UUID subscriptionId, String newValue) {
        this.subscriptionId = subscriptionId;
        this.newValue = newValue;
    }

    public UUID getSubscriptionId() {
        return subscriptionId;
    }

    public String getNewValue() {
        return newValue;
    }
}
