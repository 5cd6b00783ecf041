package app.ui;

import android.content.DialogInterface;

/** The legal popup's view button: opens the legal agreements. */
public final class ViewListener implements DialogInterface.OnClickListener {
    public final DialogHost host;

    public ViewListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DialogHost.dispatchAcknowledgeClick(host, dialog, which);
    }
}
