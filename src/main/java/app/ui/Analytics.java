package app.ui;

/** The store of the followed sharers and their readings, as the graph provides it. */
public interface Analytics {
}
