package com.fendaria.follow.internal.json;

import java.util.UUID;

/** The body of the invitation calls (details, picture, acceptance): the invitation's id. */
public class InvitationIdBody {
    public final UUID InvitationId;

    public InvitationIdBody(UUID invitationId) {
        this.InvitationId = invitationId;
    }
}
