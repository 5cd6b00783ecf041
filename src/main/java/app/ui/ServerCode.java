package app.ui;

/** The share service's error codes the app tells apart (the Code of its error body). */
public enum ServerCode {
    InvalidArgument,
    IntegrityCheckFailed,
    DuplicatePostSequence,
    InvitationForDuplicatePublisher,
    InvitationNotWaiting,
    InvitationIdNotFound,
    InvitationNoLongerValid,
    InvitationExpired
}
