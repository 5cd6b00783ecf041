package app.ui;

import android.content.DialogInterface;

/** The cancel button of the number picker's list dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener listener = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        NumberPickerDialogs.onListCancel(dialog, which);
    }
}
