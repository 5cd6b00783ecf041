package app.ui;

/** Where the HTTP log lines go. */
public interface HttpLogger {
    HttpLogger DEFAULT = new LogTree();

    void log(String message);
}
