/*
 * Passes each value that reaches onChanged to InvitationSettingsFragment's static handleUpdate,
 * together with the stored fragment, after casting the value to Result.
 */
package app.ui;

public final class ResultObserver implements Observer3 {

    public final InvitationSettingsFragment target;

    public ResultObserver(InvitationSettingsFragment target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object result) {
        InvitationSettingsFragment.handleUpdate(target, (Result) result);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ RuntimeKey.value())) {
            case 2428:
                onChanged(args[0]);
                return null;
            default:
                return null;
        }
    }
}
