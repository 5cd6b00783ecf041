package com.fendaria.follow.presentation.invitations;

import app.ui.TrackedActivity;

/** The screen an invitation opens; its own job (accepting an invitation) is not written yet. */
public final class InvitationActivity extends TrackedActivity {
    @Override
    public String getScreenName() {
        return "";
    }
}
