/*
 * Holds two fragments, an animation flag, a result map, an optional view, a helper and a target
 * Rect, so that running it later applies a transition between the fragments and then measures the
 * view. run() and dispatch() both go through dispatchRun, which acts only for a code that reduces
 * to 3141.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class BoundsRunnable implements Runnable {
    public final Fragment parent;
    public final Fragment child;
    public final boolean animated;
    public final ConnectionResultMap map;
    public final View view;
    public final TransitionImpl2 helper;
    public final Rect bounds;

    public BoundsRunnable(Fragment parent, Fragment child, boolean animated, ConnectionResultMap map, View view, TransitionImpl2 helper, Rect bounds) {
        this.parent = parent;
        this.child = child;
        this.animated = animated;
        this.map = map;
        this.view = view;
        this.helper = helper;
        this.bounds = bounds;
    }

    private Object dispatchRun(int arg, Object... args) {
        if (arg % (0x119c49ba ^ Constants.value()) != 3141)
            return null;
        TransitionHelper.applyTransition(parent, child, animated, map, false);
        // A null view skips measuring and leaves bounds as it was; otherwise the helper writes the
        // view's on-screen bounds into that Rect.
        if (view != null)
            helper.getBoundsOnScreen(view, bounds);
        return null;
    }

    @Override
    public void run() {
        dispatchRun(80919);
    }

    public Object dispatch(int arg, Object... args) {
        return dispatchRun(arg, args);
    }
}
