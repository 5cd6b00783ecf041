package app.ui;

/** The low alert screen the alert settings controller reports to. */
public interface LowAlertListener extends SettingsCallback {
    default Object interceptMenuItem(int methodID, Object... params) {
        return null;
    }
}
