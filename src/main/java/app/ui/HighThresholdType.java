package app.ui;

/** Which alert (or the graph height) a settings screen edits. */
public enum HighThresholdType {
    HighPresenter, LowPresenter, UrgentLowPresenter, NoDataPresenter, GraphHeightPresenter
}
