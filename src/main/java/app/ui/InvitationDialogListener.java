/*
 * Forwards a dialog's show event, together with the stored presenter and InvitationFragment, to
 * InvitationView.onDialogShown through a code-selected branch; dispatch lets a caller supply its
 * own code to the same switch.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class InvitationDialogListener implements DialogInterface.OnShowListener {

    public final DialogHolder presenter;

    public final InvitationFragment fragment;

    public InvitationDialogListener(DialogHolder presenter, InvitationFragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }

    private Object onShowInternal(int cdInt, Object... args) {
        // Only the 2652 remainder does anything; every other remainder is a no-op, and the matched
        // case also returns null.
        switch (cdInt % (0x119c49ba ^ Constants.value())) {
            case 2652:
                InvitationView.onDialogShown(this.presenter, this.fragment, (DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        onShowInternal(274875, dialog);
    }

    public Object dispatch(int cdInt, Object... args) {
        return onShowInternal(cdInt, args);
    }
}
