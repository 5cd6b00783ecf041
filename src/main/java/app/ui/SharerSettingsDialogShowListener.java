package app.ui;

import android.content.DialogInterface;

/**
 * Listener that forwards the dialog's show event to {@link SharerSettingsPresenter}.
 */
public final class SharerSettingsDialogShowListener implements DialogInterface.OnShowListener {

    public final DialogHolder host;
    public final InvitationSettingsFragment callback;

    public SharerSettingsDialogShowListener(DialogHolder host, InvitationSettingsFragment callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        SharerSettingsPresenter.onDialogShow(host, callback, dialog);
    }

    public Object dispatch(int mtd, Object... ctx) {
        switch (mtd % (0x119c49ba ^ Constants.value())) {
            case 2652:
                onShow((DialogInterface) ctx[0]);
                return null;
        }
        return null;
    }
}
