package app.ui;

/** A followed sharer's state: the dashboard section it is shown in. */
public enum CategoryItem {
    Active,
    NotSharing,
    Disconnected,
    RemovedBySharer
}
