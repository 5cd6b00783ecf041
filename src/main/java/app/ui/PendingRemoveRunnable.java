/*
 * A Runnable that, when run, passes the view helper's target and the two captured views to
 * ViewHelper.apply through a keyed dispatcher. An id that matches no case does nothing and returns
 * null.
 */
package app.ui;

import android.view.View;

public class PendingRemoveRunnable implements Runnable {
    public final ViewHelper viewHelper;
    public final View itemView;
    public final View view;

    public PendingRemoveRunnable(ViewHelper viewHelper, View itemView, View view) {
        this.viewHelper = viewHelper;
        this.itemView = itemView;
        this.view = view;
    }

    @Override
    public void run() {
        dispatchRun(335858);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchRun(method, args);
    }

    // Call ids are reduced by a runtime key before being matched.
    private Object dispatchRun(int method, Object... args) {
        switch (method % (0x119c49ba ^ Constants.key())) {
            case 3141:
                ViewHelper.apply(viewHelper.target, itemView, view);
                return null;
            default:
                return null;
        }
    }
}
