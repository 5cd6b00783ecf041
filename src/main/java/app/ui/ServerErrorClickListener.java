package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Closes the server-error dialog. */
public final class ServerErrorClickListener implements DialogInterface.OnClickListener {
    public final DialogHolder<AlertDialog> holder;

    public ServerErrorClickListener(DialogHolder<AlertDialog> holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.value.dismiss();
    }
}
