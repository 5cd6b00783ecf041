package app.ui;

import android.os.Bundle;

import java.util.UUID;

/** Makes the recommended-settings screen of an invitation. */
public final class InvitationSettingsCompanion {
    public InvitationSettingsCompanion(Object marker) {
    }

    public InvitationSettingsFragment newInstance(UUID invitationId) {
        Bundle arguments = new Bundle();
        // the key is hidden (""), as where the screen reads it
        arguments.putString("", invitationId.toString());
        InvitationSettingsFragment fragment = new InvitationSettingsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
