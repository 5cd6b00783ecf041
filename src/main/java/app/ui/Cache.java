package app.ui;

/** The cache a client builder may be given. */
public class Cache extends ResponseCache {
}
