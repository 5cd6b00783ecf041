/*
 * Bridges a dialog's show event to NoInternetDialogHelper. onShow goes through the code-dispatched
 * handler, which passes the shown DialogInterface to the helper's lambda body along with the
 * DialogHolder and int captured at construction.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogShowListener4 implements DialogInterface.OnShowListener {

    public final DialogHolder dialogHolder;

    public final int value;

    public DialogShowListener4(DialogHolder dialogHolder, int value) {
        this.dialogHolder = dialogHolder;
        this.value = value;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.key())) {
            case 2652:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                // The holder and value are final fields, so each listener always reports the same
                // pair; dialogs that need different values need separate listeners.
                NoInternetDialogHelper.showNoInternetDialog$lambda$0(this.dialogHolder, this.value, dialogInterface);
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        handle(227344, dialogInterface);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
