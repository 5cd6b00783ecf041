package app.ui;

/** A row of the dashboard list: a section header or a sharer's card. */
public interface DashboardItem {
}
