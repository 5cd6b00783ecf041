package app.ui;

/** A cache given to a client builder in its internal form. */
public interface InternalCache {
}
