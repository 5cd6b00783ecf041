package app.ui;

import android.content.DialogInterface;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class InvitationErrorOkClickListener
implements DialogInterface.OnClickListener {
    public final DialogHolder invitationPresenter;
    public final InvitationFragment view;

    public InvitationErrorOkClickListener(DialogHolder dialogHolder, InvitationFragment invitationFragment) {
        this.invitationPresenter = dialogHolder;
        this.view = invitationFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        InvitationView.onPositiveClick(this.invitationPresenter, this.view, dialogInterface, n);
    }

    public Object dispatch(int n, Object ... arrobject) {
        switch (n % (0x119C49BA ^ Constants.key())) {
            default: {
                return null;
            }
            case 2440: 
        }
        DialogInterface dialogInterface = (DialogInterface)arrobject[0];
        int n2 = (Integer)arrobject[1];
        DialogHolder dialogHolder = this.invitationPresenter;
        InvitationFragment invitationFragment = this.view;
        InvitationView.onPositiveClick(dialogHolder, invitationFragment, dialogInterface, n2);
        return null;
    }
}
