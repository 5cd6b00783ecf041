package com.fendaria.follow.presentation.invitations;

import android.net.Uri;
import android.os.Bundle;

import app.ui.GlucoseDisplay;
import app.ui.BaseActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.util.UUID;

/** The screen a sharer's invitation link opens: the link's last path segment is the invitation's id. */
public final class InvitationActivity extends BaseActivity {
    /** The invitation waiting to be taken, if any. */
    public static UUID invitationId;

    public static boolean isInvitationPending() {
        return invitationId != null;
    }

    /** The name of the screen its fragment shows, for the screen-display log. */
    public String screenName = "";

    @Override
    public String getScreenName() {
        return screenName;
    }

    public void trackScreen(String screenName) {
        this.screenName = screenName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invitation_activity);
        Uri link = getIntent().getData();
        if (link != null && link.getLastPathSegment() != null) {
            try {
                invitationId = UUID.fromString(link.getLastPathSegment());
            } catch (IllegalArgumentException notAnInvitation) {
                invitationId = null;
            }
        }
        if (savedInstanceState == null) {
            GlucoseDisplay.showFragment(this, new InvitationFragment(), R.id.fragmentContainer, false);
        }
    }
}
