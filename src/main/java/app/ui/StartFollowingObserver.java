package app.ui;

import androidx.lifecycle.Observer;

/** Shows how starting to follow ended: the sharer followed, no internet, or the service's error. */
public final class StartFollowingObserver implements Observer<Object> {
    public final InvitationSettingsFragment fragment;

    public StartFollowingObserver(InvitationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        InvitationSettingsFragment.dispatchAlertEvent(fragment, (AlertEvent) value);
    }
}
