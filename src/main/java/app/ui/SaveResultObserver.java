package app.ui;

import androidx.lifecycle.Observer;

/** Shows the invitation's state: its recommended settings or why it can't be taken. */
public final class SaveResultObserver implements Observer<Object> {
    public final InvitationSettingsFragment fragment;

    public SaveResultObserver(InvitationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        InvitationSettingsFragment.dispatchAcceptAction(fragment, (AcceptAction) value);
    }
}
