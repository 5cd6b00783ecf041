package app.ui;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    
    public final DialogHolder listener;
    
    public DismissDialogClickListener(DialogHolder dialogListener) {
        this.listener = dialogListener;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        NoInternetDialogHelper.dismissDialog(this.listener, dialogInterface, i);
    }
}
