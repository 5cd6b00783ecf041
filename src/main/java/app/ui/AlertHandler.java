package app.ui;

/** Shows a sharer's alert that arrived by push: notification, sound, full-screen alert. */
public interface AlertHandler {
    void processAlert(SessionRecord sessionRecord, Action<? super SessionRecord, LabelText> delegate);
}
