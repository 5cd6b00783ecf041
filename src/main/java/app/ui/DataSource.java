package app.ui;

/** The app-compatibility service's data, as the graph provides it. */
public interface DataSource {
}
