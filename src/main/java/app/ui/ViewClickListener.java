/*
 * Passes each clicked view, together with the stored BaseDashboardActivity, to
 * BackClickHandler.onViewClicked, routing the call through invokeInternal with a fixed code.
 */
package app.ui;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final BaseDashboardActivity owner;


    public ViewClickListener(BaseDashboardActivity owner) {
        this.owner = owner;
    }


    private Object invokeInternal(int i, Object... t) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2442:
                BackClickHandler.onViewClicked(this.owner, (View) t[0]);
                return null;
            default:
                return null;
        }
    }


    @Override
    public final void onClick(View view) {
        this.invoke(153677, view);
    }


    public Object invoke(int i, Object... t) {
        return invokeInternal(i, t);
    }
}
