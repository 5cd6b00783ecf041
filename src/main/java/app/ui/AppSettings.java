package app.ui;

/** The app settings the database pruning service is given. */
public final class AppSettings {
}
