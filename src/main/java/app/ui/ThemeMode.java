package app.ui;

/** The app's colour theme. */
public enum ThemeMode {
    Day,
    Night
}
