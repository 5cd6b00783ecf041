package app.ui;

import android.content.DialogInterface;

/** Cancels the stop-following dialog. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharerCardViewHolder.onCancelClicked(dialog, which);
    }
}
