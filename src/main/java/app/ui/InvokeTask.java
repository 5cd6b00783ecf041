/*
 * Holds an AlertNotifier and a SessionRecord and, when invoked, opens an alert dialog for that
 * session on the activity currently reported by the notifier's dispatcher, then returns
 * LabelText.INSTANCE. Selectors other than the handled one fall through to ArityFunction's
 * dispatch.
 */
package app.ui;

public final class InvokeTask extends ArityFunction implements Action {
    public final AlertNotifier repository;
    public final SessionRecord session;

    public InvokeTask(AlertNotifier alertNotifier, SessionRecord sessionRecord) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.repository = alertNotifier;
        this.session = sessionRecord;
    }

    @Override
    public Object invoke() {
        return dispatch(153274);
    }

    // routes a selector code to the member it stands for
    public Object dispatch(int i, Object... args) {
        int selector = i % (0x119c49ba ^ Constants.nextInt());
        switch (selector) {
            case 2039:
                AlertNotifier alertNotifier = this.repository;
                // The activity is looked up when the task runs, not at construction, so the dialog
                // targets whichever activity is current then.
                AlertNotifier.startAlertDialog(alertNotifier, AlertNotifier.getDispatcher(alertNotifier).getCurrentActivity(), this.session);
                return LabelText.INSTANCE;
            default:
                return super.dispatch(selector, args);
        }
    }

    public Object dispatchOther(int i, Object... args) {
        return dispatch(i, args);
    }
}
