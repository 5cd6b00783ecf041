package app.ui;

import java.util.UUID;

/** One subscription the share service lists for the follower: the sharer followed and how. */
public final class SubscriptionRecord {
    public String InviteExpires;
    public UUID ContactId;
    public String ContactName;
    public String DateTimeCreated;
    public String DateTimeModified;
    public String DisplayName;
    public boolean IsEnabled;
    public UUID InvitationId;
    public boolean IsMonitoringSessionActive;
    public int Permissions;
    public String PriorityApp;
    public UUID SubscriberId;
    public UUID SubscriptionId;
    public String[] Features;
    public ShareState State;

    public final UUID getSubscriptionId() {
        return SubscriptionId;
    }

    public final UUID getSubscriberId() {
        return SubscriberId;
    }

    public final String getDisplayName() {
        return DisplayName;
    }

    public final String getPriorityApp() {
        return PriorityApp;
    }

    public final String[] getFeatures() {
        return Features;
    }

    public final int getPermissions() {
        return Permissions;
    }

    public final ShareState getState() {
        return State;
    }

    public final boolean isMonitoringSessionActive() {
        return IsMonitoringSessionActive;
    }
}
