package app.ui;

/** Handles the failures of the app-compatibility service's calls, as the graph provides it. */
public interface ErrorHandler {
}
