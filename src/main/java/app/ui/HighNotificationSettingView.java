package app.ui;

/** The high alert screen as its presenter is typed. */
public interface HighNotificationSettingView extends HighAlertListener {
}
