/*
 * Starts a queued batch of change animations for its ChangeAnimator owner. It then empties the
 * batch and removes it from the owner's mChangesList. run goes through dispatch, which chooses its
 * case from the code's remainder against a value derived from Constants.getValue().
 */
package app.ui;

import java.util.ArrayList;

public class PendingChangesRunnable implements Runnable {
    public final ArrayList changes;
    public final ChangeAnimator owner;

    public PendingChangesRunnable(ChangeAnimator changeAnimator, ArrayList changesArg) {
        this.owner = changeAnimator;
        this.changes = changesArg;
    }

    private Object dispatch(int dispatchCode, Object... dispatchArgs) {
        switch (dispatchCode % (0x119c49ba ^ Constants.getValue())) {
            case 3141:
                // Each ChangeInfo is passed to animateChangeImpl in list order. The batch is
                // cleared only after every entry has been handed over.
                for (ChangeInfo change : (ArrayList<ChangeInfo>) changes) {
                    owner.animateChangeImpl(change);
                }
                changes.clear();
                // Removing the batch from mChangesList means the owner no longer tracks it once it
                // has been run.
                owner.mChangesList.remove(changes);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        dispatch(76598);
    }

    public Object invoke(int dispatchCode, Object... dispatchArgs) {
        return dispatch(dispatchCode, dispatchArgs);
    }
}
