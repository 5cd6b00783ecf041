package app.ui;

/** How much of each exchange the HTTP log shows. */
public enum LogLevel {
    NONE,
    BASIC
}
