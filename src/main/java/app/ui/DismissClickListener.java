package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Closes the no-internet dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder<AlertDialog> holder;

    public DismissClickListener(DialogHolder<AlertDialog> holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.value.dismiss();
    }
}
