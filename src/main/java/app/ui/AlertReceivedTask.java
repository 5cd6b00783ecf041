package app.ui;

import app.NetworkStatus;

import java.util.UUID;

/** Tells the share service that an alert's push message arrived. */
public final class AlertReceivedTask implements Callback2<Object, LabelText> {
    public final NetworkStatus repository;
    public final UUID subscriptionId;
    public final UUID alertId;

    public AlertReceivedTask(NetworkStatus repository, UUID subscriptionId, UUID alertId) {
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.alertId = alertId;
    }

    @Override
    public Object invoke(Object callback) {
        NetworkStatus.getSession(repository).acknowledgeSingleAlert(AlertKind.Received, subscriptionId, alertId,
                (ResultCallback5<String>) callback);
        return LabelText.INSTANCE;
    }
}
