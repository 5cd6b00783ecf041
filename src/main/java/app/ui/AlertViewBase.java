package app.ui;

/** The rows of the sharer settings page. */
public interface AlertViewBase extends SharerSettingsView {
}
