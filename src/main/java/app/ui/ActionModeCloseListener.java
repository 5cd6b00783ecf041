/*
 * Ends a contextual action mode on a click: the listener keeps the action mode it was built with,
 * and onClick hands the click to dispatch, whose handling case calls finish on that action mode.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

public class ActionModeCloseListener implements View.OnClickListener {
    public final ActionBarContextView actionBarView;
    public final ActionMode actionMode;

    public ActionModeCloseListener(ActionBarContextView actionBarContextView, ActionMode actionModeCompat) {
        this.actionBarView = actionBarContextView;
        this.actionMode = actionModeCompat;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(136393, view);
    }

    public Object dispatch(int $$op, Object... $$args) {
        // The op code is reduced modulo a value mixed from Config2.value(); remainders with no
        // case return null and do nothing.
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 2442:
                View view = (View) $$args[0];
                this.actionMode.finish();
                return null;
            default:
                return null;
        }
    }
}
