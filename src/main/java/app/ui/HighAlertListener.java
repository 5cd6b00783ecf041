package app.ui;

/** A settings screen the alert settings controller reports to. */
public interface HighAlertListener extends SettingsCallback {
}
