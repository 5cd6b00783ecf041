package app.ui;

/** What an alert settings screen shows for the settings controller: progress, messages, save button state. */
public interface SettingsCallback {
    void hideProgress();

    void showProgress();

    void showSnackbar(int messageId);

    void showServerErrorDialog();

    void showNoInternetDialog();

    void disableSaveButton();
}
