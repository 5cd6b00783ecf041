package app.ui;

/** Where failed calls of the app-compatibility check are recorded. */
public interface BulkDataHelper {
}
