package app.ui;

/** A value handed to its observer once. */
public class AlertEvent<T> {
    public final T content;
    public boolean handled;

    public AlertEvent(T content) {
        this.content = content;
    }

    public final T getContent() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
