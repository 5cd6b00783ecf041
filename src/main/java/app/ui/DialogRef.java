package app.ui;

import android.app.AlertDialog;
import android.widget.Button;

/** The legal popup once shown. */
public final class DialogRef {
    public final AlertDialog dialog;

    public DialogRef(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public Button getButton(int which) {
        return dialog.getButton(which);
    }
}
