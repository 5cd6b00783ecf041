/*
 * Forwards action-mode events to a wrapped callback and returns its boolean answers for create,
 * prepare and item clicks. Each public method passes a fixed id to one private handler, which
 * picks a case by that id modulo a divisor built from DispatchSeed. On destroy the handler also
 * does the host's own cleanup: it cancels the pending hide runnable, fades the action view out,
 * tells the host's listener that the mode finished and clears the host's mode reference.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;

public class ActionModeCallbackWrapper implements ActionModeCallback {

    /**
     * Shared host whose action-mode fields are read and reset only in the destroy case.
     */
    public final ActionBarHost host;
    public ActionModeCallback callback;

    public ActionModeCallbackWrapper(ActionBarHost host, ActionModeCallback callback) {
        this.host = host;
        this.callback = callback;
    }

    // Routes call ids to member bodies.
    private Object handle(int id, Object... args) {
        Boolean result = null;
        // The divisor comes from DispatchSeed at run time, so the case reached depends on both the
        // id and that value; ids that reach no case return null.
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 2358:
                {
                    ActionModeCompat mode = (ActionModeCompat) args[0];
                    MenuItem item = (MenuItem) args[1];
                    result = callback.onActionItemClicked(mode, item);
                    break;
                }
            case 2462:
                {
                    ActionModeCompat mode = (ActionModeCompat) args[0];
                    Menu menu = (Menu) args[1];
                    result = callback.onCreateActionMode(mode, menu);
                    break;
                }
            case 2481:
                {
                    ActionModeCompat mode = (ActionModeCompat) args[0];
                    callback.onDestroyActionMode(mode);
                    // The hide runnable is removed only while the host still has an action mode,
                    // so it cannot fire after the mode is gone.
                    if (host.actionMode != null) {
                        host.window.getDecorView().removeCallbacks(host.hideRunnable);
                    }

                    if (host.actionView != null) {
                        host.hideActionView();
                        // Fades the view to fully transparent and keeps the animator on the host;
                        // the listener gets this wrapper.
                        host.actionAnimator = ViewAnimations.animate(host.actionView).alpha(0.0F);
                        host.actionAnimator.setListener(new FadeOutListener(this));
                    }

                    // The listener is read into a local once, so the null check and the call use
                    // the same reference.
                    ActionModeListener listener = host.actionModeListener;
                    if (listener != null) {
                        listener.onSupportActionModeFinished(host.actionModeRef);
                    }

                    // The reference is cleared only after the listener has received it, so the
                    // listener still sees the finished mode.
                    host.actionModeRef = null;
                    break;
                }
            case 2612:
                {
                    ActionModeCompat mode = (ActionModeCompat) args[0];
                    Menu menu = (Menu) args[1];
                    result = callback.onPrepareActionMode(mode, menu);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean onActionItemClicked(ActionModeCompat mode, MenuItem item) {
        return (Boolean) handle(369643, mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionModeCompat mode, Menu menu) {
        return (Boolean) handle(37030, mode, menu);
    }

    @Override
    public void onDestroyActionMode(ActionModeCompat mode) {
        handle(296309, mode);
    }

    @Override
    public boolean onPrepareActionMode(ActionModeCompat mode, Menu menu) {
        return (Boolean) handle(305082, mode, menu);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
