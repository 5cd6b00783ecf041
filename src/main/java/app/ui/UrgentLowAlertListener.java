package app.ui;

/** The urgent low alert screen the alert settings controller reports to. */
public interface UrgentLowAlertListener extends SettingsCallback {
    default Object dispatch(int code, Object... args) {
        return null;
    }
}
