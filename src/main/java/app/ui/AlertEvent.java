package app.ui;

/** A value delivered once to whoever handles it first. */
public final class AlertEvent<T> {
    public final T content;
    public boolean handled;

    public AlertEvent(T content) {
        this.content = content;
    }

    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }

    public T getContent() {
        return content;
    }
}
