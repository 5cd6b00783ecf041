/*
 * Runnable that, when run, tells the holder's ListView that a focusable view is available, giving
 * the list itself as that view.
 */
package app.ui;

import android.widget.ListView;

public class ListViewFocusTask implements Runnable {
    public final ListViewHolder holder;

    public ListViewFocusTask(ListViewHolder holder) {
        this.holder = holder;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x119c49ba ^ DispatchSeed.value())) {
            case 3141:
            {
                // The list is read from the holder when the task runs, not when it is built. So it
                // uses whatever list the holder holds at that time.
                ListView mList = this.holder.mList;
                mList.focusableViewAvailable(mList);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        handle(171660);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
