package com.fendaria.follow.internal.json;

import app.ui.SubscriptionSyncState;
import java.util.List;

/** The body of a read-events call: each subscription with the times up to which its events are known. */
public class ReadEventsBody {
    public final List<SubscriptionSyncState> SubscriptionSyncStates;

    public ReadEventsBody(List<SubscriptionSyncState> subscriptionSyncStates) {
        this.SubscriptionSyncStates = subscriptionSyncStates;
    }
}
