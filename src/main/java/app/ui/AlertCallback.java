package app.ui;

import app.NetworkStatus;

/** An alert that was shown: acknowledged on the share service when it is one to acknowledge. */
public final class AlertCallback implements Action<SessionRecord, LabelText> {
    public final NetworkStatus repository;

    public AlertCallback(NetworkStatus repository) {
        this.repository = repository;
    }

    @Override
    public LabelText invoke(SessionRecord record) {
        repository.refresh(record);
        return LabelText.INSTANCE;
    }
}
