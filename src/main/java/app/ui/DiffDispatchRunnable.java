/*
 * Computes a list diff on the thread that runs this and posts the result to the holder's
 * main-thread executor. run passes a fixed code to dispatch, whose matching branch builds a
 * ListDiffCallback over this runnable, which carries the old and new lists and the position. It
 * then calculates the diff and wraps it with this runnable in a DiffApplyRunnable for the
 * executor.
 */
package app.ui;

import java.util.List;

public class DiffDispatchRunnable implements Runnable {
    public final DiffHolder holder;
    public final List oldItems;
    public final List newItems;
    public final int position;

    public DiffDispatchRunnable(DiffHolder deliveryHolder, List list, List list2, int i) {
        this.holder = deliveryHolder;
        this.oldItems = list;
        this.newItems = list2;
        this.position = i;
    }

    @Override
    public void run() {
        dispatch(292648, new Object[0]);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.getMask())) {
            case 3141: {
                // The diff is computed here and handed to the main thread to apply.
                ListDiff diff = DiffCalculator.calculateDiff(new ListDiffCallback(this));
                // Passing this runnable along keeps the holder, both lists and the position
                // reachable by DiffApplyRunnable together with the diff.
                this.holder.mMainThreadExecutor.execute(new DiffApplyRunnable(this, diff));
                return null;
            }
        }
        return null;
    }

    public Object dispatchIndexed(int i, Object... args) {
        return dispatch(i, args);
    }
}
