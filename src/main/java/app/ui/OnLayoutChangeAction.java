/*
 * Wraps a Callback2 as a one-shot layout-change listener. On a layout change it checks the view,
 * removes itself from that view and then passes the view to the callback. Both onLayoutChange and
 * dispatch go through handle, which picks its branch from the op code's remainder modulo a
 * DispatchKey-derived value. Codes it does not handle return null.
 */
package app.ui;

import android.view.View;

public final class OnLayoutChangeAction implements View.OnLayoutChangeListener {
    public final Callback2 $action;

    public OnLayoutChangeAction(Callback2 action) {
        $action = action;
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x119c49ba ^ DispatchKey.value())) {
            case 2554: {
                View view = (View) args[0];
                short first = (short) (XorKey.value() ^ 0xffffa74f);
                int key = XorKey.value();
                // Preconditions2 checks the view before it is used. The message comes from
                // LabelDecoder, using shorts derived from XorKey.
                Preconditions2.requireStateNonNull(view,
                        LabelDecoder.decode("", first, (short) (~-11245 & key | ~key & ~0x2bec)));
                // The listener is removed before the action runs, so later layout passes on this
                // view, including ones the action causes, do not reach this listener again.
                view.removeOnLayoutChangeListener(this);
                $action.invoke(view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the view is used. The new and old bounds are passed along but the handling branch
        // never reads them.
        handle(132184, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
