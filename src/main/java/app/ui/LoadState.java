package app.ui;

/** Whether a load is running. */
public enum LoadState {
    Idle,
    Pending,
    Complete
}
