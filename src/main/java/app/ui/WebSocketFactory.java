package app.ui;

/** The HTTP client's second factory role; the app opens no web sockets. */
public interface WebSocketFactory {
}
