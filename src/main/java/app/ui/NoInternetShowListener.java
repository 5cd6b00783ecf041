package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** Colours the no-internet dialog's button once it shows. */
public final class NoInternetShowListener implements DialogInterface.OnShowListener {
    public final DialogHolder<AlertDialog> holder;
    public final int textColor;

    public NoInternetShowListener(DialogHolder<AlertDialog> holder, int textColor) {
        this.holder = holder;
        this.textColor = textColor;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        holder.value.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor);
    }
}
