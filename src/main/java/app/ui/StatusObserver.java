package app.ui;

import androidx.lifecycle.Observer;

/** Shows whether a call is in progress. */
public final class StatusObserver implements Observer<Object> {
    public final InvitationSettingsFragment fragment;

    public StatusObserver(InvitationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        InvitationSettingsFragment.dispatchLoadState(fragment, (LoadState) value);
    }
}
