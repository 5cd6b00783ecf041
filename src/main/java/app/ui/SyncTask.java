package app.ui;

import app.NetworkStatus;

import java.util.UUID;

/** Tells the share service that an alert's push message arrived. */
public final class SyncTask implements Callback2<Object, LabelText> {
    public final NetworkStatus repository;
    public final UUID alertId;
    public final UUID subscriptionId;

    public SyncTask(NetworkStatus repository, UUID alertId, UUID subscriptionId) {
        this.repository = repository;
        this.alertId = alertId;
        this.subscriptionId = subscriptionId;
    }

    @Override
    public Object invoke(Object callback) {
        NetworkStatus.getSession(repository).acknowledgeSingleAlert(AlertKind.Received, alertId, subscriptionId,
                (ResultCallback5<String>) callback);
        return LabelText.INSTANCE;
    }
}
