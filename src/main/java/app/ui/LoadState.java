package app.ui;

/** Progress of a load or save. */
public enum LoadState {
    Idle, Pending, Complete
}
