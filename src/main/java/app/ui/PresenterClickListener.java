/*
 * Turns each click into a call to CountryViewHolder.onItemSelected with the stored Callback2 and
 * the clicked view. onClick and dispatch both go through one private switch, which returns null.
 */
package app.ui;

import android.view.View;

/**
 * Listener for view clicks, passes these clicks to presenter.
 */
public final class PresenterClickListener implements View.OnClickListener {
    public final Callback2 presenter;

    public PresenterClickListener(Callback2 callback) {
        this.presenter = callback;
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2442:
                // The view is read from the first vararg slot, so dispatch callers must put it
                // there.
                View view = (View) objArr[0];
                CountryViewHolder.onItemSelected(this.presenter, view);
                return null;
            default:
                return null;
        }
    }


    @Override
    public final void onClick(View view) {
        dispatchClick(201208, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
