package app.ui;

/** The network check, as the graph provides it. */
public interface Connectivity {
}
