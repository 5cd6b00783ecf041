package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Colours the server-error dialog's button once it shows. */
public final class ServerErrorShowListener implements DialogInterface.OnShowListener {
    public final DialogHolder<AlertDialog> holder;
    public final int textColor;

    public ServerErrorShowListener(DialogHolder<AlertDialog> holder, int textColor) {
        this.holder = holder;
        this.textColor = textColor;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        holder.value.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);
    }
}
