/*
 * Counts postponed enter transitions for one transaction record and completes that record's
 * execution through its manager. Case 4295 raises pendingCount, and case 4310 lowers it and
 * schedules a commit on the manager when it returns to zero. Case 2 clears each fragment's start
 * listener, starts postponed transitions if any are still pending, then completes execution; case
 * 1 completes execution directly. Public methods route through perform, whose code is reduced
 * modulo a value from SipKey2.
 */
package app.ui;

import androidx.annotation.NonNull;

public class FragmentTransitionCommitter implements CommitCallbacks {
    public final boolean isPop;
    /**
     * Transitions counted as started but not yet ended; case 3 reports done only when this is
     * zero.
     */
    public int pendingCount;
    public final TransactionRecord record;

    public FragmentTransitionCommitter(@NonNull TransactionRecord record, boolean isPop) {
        this.isPop = isPop;
        this.record = record;
    }

    @Override
    public void onStart() {
        perform(362938, new Object[0]);
    }

    @Override
    public void onEnd() {
        perform(220360, new Object[0]);
    }

    public void requestCommit() {
        perform(207409, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return perform(code, args);
    }

    private Object perform(int code, Object... args) {
        Boolean value;
        switch (code % (SipKey2.value() ^ 0x119c49ba)) {
            case 1:
                TransactionRecord transactionRecord = this.record;
                transactionRecord.manager.completeExecute(transactionRecord, this.isPop, false, false);
                return null;
            case 2:
                // With transitions still pending, postponed fragments are started here and
                // completeExecute receives false as its third argument; with none pending it
                // receives true.
                boolean hasPending = this.pendingCount > 0;
                for (DetailFragment fragment : this.record.manager.getFragments()) {
                    fragment.setOnStartEnterTransitionListener(null);
                    if (hasPending && fragment.isPostponed()) {
                        fragment.startPostponedEnterTransition();
                    }
                }
                TransactionRecord transactionRecord2 = this.record;
                transactionRecord2.manager.completeExecute(transactionRecord2, this.isPop, !hasPending, true);
                return null;
            case 3:
                value = this.pendingCount == 0;
                return value;
            case 4295:
                this.pendingCount++;
                return null;
            case 4310:
                this.pendingCount--;
                // the last pending transition schedules the commit
                if (this.pendingCount == 0) {
                    this.record.manager.scheduleCommit();
                }
                return null;
            default:
                return null;
        }
    }

    public void commitNow() {
        perform(12965, new Object[0]);
    }

    public boolean isDone() {
        return ((Boolean) perform(302473, new Object[0])).booleanValue();
    }
}
