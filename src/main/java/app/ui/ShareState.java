package app.ui;

/** Whether a sharer shares with the follower: sharing, paused, or the follower was removed. */
public enum ShareState {
    Active,
    NotSharing,
    RemovedBySharer
}
