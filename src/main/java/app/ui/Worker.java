package app.ui;

/** Work that a delayed runnable holds off for a while. */
public interface Worker {
    void pause(int millis);
}
