package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** What the session lifecycle reports about the followed sharers. */
public final class SyncPolicy {
    public SyncPolicy(DefaultConstructorMarker marker) {
    }

    /** How many sharers are followed. */
    public int countOf(ServiceType sharers) {
        return ((SensorSyncRepository) sharers).getSubscriptions().size();
    }
}
