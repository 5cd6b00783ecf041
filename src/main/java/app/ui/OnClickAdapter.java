/*
 * Turns dialog button clicks into calls to DialogHost.onAgreeClicked, using an integer-coded
 * dispatch that invoke shares.
 */
package app.ui;

import android.content.DialogInterface;

public final class OnClickAdapter implements DialogInterface.OnClickListener {

    public final DialogHost controller;

    public OnClickAdapter(DialogHost legalPopupController) {
        this.controller = legalPopupController;
    }

    public final Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 58613 reaches the agree branch only if its remainder modulo the value computed in
        // dispatch is 2440; otherwise the click does nothing.
        dispatch(58613, dialogInterface, Integer.valueOf(i));
    }

    private Object dispatch(int i, Object... objArr) {
        // A code with any other remainder returns null. That branch needs a DialogInterface and
        // then an Integer as its arguments.
        switch (i % (Constants.getModulus() ^ 0x119c49ba)) {
            case 2440:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                DialogHost.onAgreeClicked(this.controller, dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }
}
