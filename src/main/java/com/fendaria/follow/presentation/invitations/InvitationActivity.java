package com.fendaria.follow.presentation.invitations;

import android.os.Bundle;

import app.ui.GlucoseDisplay;
import app.ui.BaseActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.util.UUID;

/**
 * The screen of the invitation waiting to be taken ({@link #invitationId}, set by whoever received the invitation; the
 * tree holds no receiver of invitation links or pushes).
 */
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
        if (savedInstanceState == null) {
            GlucoseDisplay.showFragment(this, new InvitationFragment(), R.id.fragmentContainer, false);
        }
    }
}
