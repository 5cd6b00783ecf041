package app.ui;

/** A source of the current time. */
public interface DateSource {
}
