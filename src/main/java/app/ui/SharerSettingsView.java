package app.ui;

/** The sharer settings page as its presenter fills it. */
public interface SharerSettingsView {
}
