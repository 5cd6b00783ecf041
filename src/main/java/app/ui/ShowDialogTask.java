package app.ui;

/** Shows a push alert full screen over the screen in front, or as a notification when there is none. */
public final class ShowDialogTask implements Action<Object, LabelText> {
    public final AlertNotifier notifier;
    public final SessionRecord sessionRecord;

    public ShowDialogTask(AlertNotifier notifier, SessionRecord sessionRecord) {
        this.notifier = notifier;
        this.sessionRecord = sessionRecord;
    }

    @Override
    public LabelText invoke() {
        AlertNotifier.startAlertDialog(notifier, AlertNotifier.getDispatcher(notifier).getCurrentActivity(), sessionRecord);
        return LabelText.INSTANCE;
    }
}
