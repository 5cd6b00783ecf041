/*
 * Stateless click listener shared through the INSTANCE field; onClick boxes the clicked index and
 * forwards it with the dialog to NumberPickerDialogs.onSingleChoiceCancel through the code
 * dispatcher.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public static final DialogClickListener INSTANCE = new DialogClickListener();

    // Runs the operation picked by the code modulo the runtime key
    private Object invoke(int i, Object... objArr) {
        if (i % (0x119c49ba ^ Constants.key()) != 2440) {
            return null;
        }
        NumberPickerDialogs.onSingleChoiceCancel((DialogInterface) objArr[0], ((Integer) objArr[1]).intValue());
        return null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index is boxed here and unboxed again in invoke before the handler is called.
        invoke(71576, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }
}
