/*
 * Tints one button of a dialog once that dialog is shown: the listener keeps a dialog holder and a
 * button selector, and onShow passes them with the shown DialogInterface to
 * NoInternetDialogHelper.tintPositiveButton through dispatch.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogShowListener6 implements DialogInterface.OnShowListener {
    public final DialogHolder $allertTimerDialog$inlined;
    public final int $whichButton$inlined;

    public DialogShowListener6(DialogHolder dialogHolder, int i) {
        this.$allertTimerDialog$inlined = dialogHolder;
        this.$whichButton$inlined = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        dispatch(67467, dialogInterface);
    }

    public Object dispatch(int $$op, Object... $$args) {
        // Remainders without a case return null and leave the dialog untouched.
        int $$self = $$op % (0x119c49ba ^ Config2.value());
        switch ($$self) {
            case 2652:
                DialogInterface dialog = (DialogInterface) $$args[0];
                NoInternetDialogHelper.tintPositiveButton(this.$allertTimerDialog$inlined, this.$whichButton$inlined, dialog);
                return null;
            default:
                return null;
        }
    }
}
