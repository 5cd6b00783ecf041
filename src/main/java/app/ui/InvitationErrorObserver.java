package app.ui;

import androidx.lifecycle.Observer;

/** Hands the invitation's error (e.g. a duplicate sharer) to the screen's presenter. */
public final class InvitationErrorObserver implements Observer<Object> {
    public final InvitationSettingsFragment fragment;

    public InvitationErrorObserver(InvitationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        InvitationSettingsFragment.dispatchErrorDetail(fragment, (ErrorDetail) value);
    }
}
