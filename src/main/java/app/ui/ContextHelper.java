package app.ui;

/** Where the app keeps files, as the graph provides it. */
public interface ContextHelper {
}
