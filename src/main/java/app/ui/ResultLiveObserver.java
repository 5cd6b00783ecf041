package app.ui;

import androidx.lifecycle.Observer;

/** Shows how sending ended. */
public final class ResultLiveObserver implements Observer<Object> {
    public final InvitationSettingsFragment fragment;

    public ResultLiveObserver(InvitationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        InvitationSettingsFragment.dispatchAlertContent(fragment, (AlertEvent) value);
    }
}
