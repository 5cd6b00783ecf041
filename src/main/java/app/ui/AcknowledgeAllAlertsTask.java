package app.ui;

import app.NetworkStatus;

/** Acknowledges all of the follower's alarms on the share service. */
public final class AcknowledgeAllAlertsTask implements Callback2<Object, LabelText> {
    public final NetworkStatus repository;

    public AcknowledgeAllAlertsTask(NetworkStatus repository) {
        this.repository = repository;
    }

    @Override
    public Object invoke(Object callback) {
        NetworkStatus.getSession(repository).acknowledgeAllAlerts((ResultCallback5<String>) callback);
        return LabelText.INSTANCE;
    }
}
