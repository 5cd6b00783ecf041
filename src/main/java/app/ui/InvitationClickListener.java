/*
 * A click listener that binds an InvitationFragment and a TextView. Through dispatch, it forwards
 * a click to the fragment's static onLabelClicked handler, passing the label and the clicked view.
 * Ids that do not reduce to the handled label do nothing and return null.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.fendaria.follow.presentation.invitations.InvitationFragment;

public final class InvitationClickListener implements View.OnClickListener {
    public final InvitationFragment fragment;
    public final TextView label;

    public InvitationClickListener(InvitationFragment fragment, TextView label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(75899, view);
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 2442: {
                View v = (View)args[0];
                // The fragment is passed explicitly to the static handler, so the listener keeps
                // it referenced for as long as the view holds the listener.
                InvitationFragment.onLabelClicked(fragment, label, v);
                return null;
            }
        }
        return null;
    }
}
