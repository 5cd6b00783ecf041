/*
 * Runnable that tells the list view in the given holder that a focusable view is now available,
 * naming the list itself as that view.
 */
package app.ui;

import android.view.ViewGroup;

public class FocusAvailableRunnable implements Runnable {

    public final ListHolder holder;

    public FocusAvailableRunnable(ListHolder listHolder) {
        this.holder = listHolder;
    }

    @Override
    public void run() {
        ViewGroup viewGroup = this.holder.mList;
        viewGroup.focusableViewAvailable(viewGroup);
    }
}
