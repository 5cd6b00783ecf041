/*
 * Reports whether an invitation is pending by asking InvitationActivity, through the same id-based
 * handler used elsewhere. The constructor takes a marker argument and keeps nothing.
 */
package app.ui;

import com.fendaria.follow.presentation.invitations.InvitationActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvitationChecker {

    public InvitationChecker(DefaultConstructorMarker host) {}

    // Routes call ids to member bodies.
    private Object handle(int id, Object... args) {
        // Only a reduced id of 1 reaches the activity check; any other id returns null.
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 1:
                return InvitationActivity.isInvitationPending();
            default:
                return null;
        }
    }

    public final boolean isInvitePending() {
        return (Boolean) handle(393212);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
