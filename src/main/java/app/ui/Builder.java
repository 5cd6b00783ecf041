package app.ui;

/** Formats the app's log lines and hands them to the log strategy of its options. */
public class Builder {
    public final TransitionOptions options;

    public Builder(TransitionOptions options, Object unused) {
        this.options = options;
    }

    public static TransitionOptions create() {
        return new TransitionOptions(null);
    }

    public void log(int priority, String tag, String message) {
        if (options.enabled) {
            options.callbacks.log(priority, tag != null ? tag : options.tag, message);
        }
    }
}
