package app.ui;

/** A response cache of the HTTP client; the app configures none. */
public class ResponseCache {
}
