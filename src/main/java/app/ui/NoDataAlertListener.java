package app.ui;

/** A settings screen the alert settings controller reports to. */
public interface NoDataAlertListener extends SettingsCallback {
}
