package app.ui;

/** Where the HTTP log lines go. */
public interface Logger3 {
    Logger3 DEFAULT = new LogTree();

    void log(String message);
}
