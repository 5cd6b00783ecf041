package app.ui;

/** Log adapter: passes the log lines it is given to its format. */
public class ComponentWrapper {
    public final Builder format;

    public ComponentWrapper(Builder format) {
        this.format = format;
    }

    public void log(int priority, String tag, String message) {
        format.log(priority, tag, message);
    }
}
