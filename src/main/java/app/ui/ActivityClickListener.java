/*
 * Forwards a view click to CountryViewHolder.onRowClicked together with the stored activity. The
 * call is routed through a selector-based dispatch.
 */
package app.ui;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener
{
    private Object dispatch(int selector, Object... args) {
        // The selector is reduced modulo a value derived from Constants.key(). Only a remainder of
        // 2442 runs the row handler; any other returns null and does nothing.
        switch (selector % (0x119c49ba ^ Constants.key())) {
            case 2442:
                View view = (View) args[0];
                CountryViewHolder.onRowClicked(this.activity, view);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }









    public final Callback2 activity;

    public ActivityClickListener(Callback2 activityClickListener) {
        this.activity = activityClickListener;
    }

    @Override
    public final void onClick(View view) {
        dispatch(37010, view);
    }
}
