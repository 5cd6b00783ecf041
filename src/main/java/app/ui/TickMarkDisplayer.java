package app.ui;

/** Decides how an axis' tick mark (S, with attributes A) is shown and hands it to its renderer. */
public interface TickMarkDisplayer<S, A> {
    void displayAxisTickMark(Object segment, Object attributes);

    Object invoke(int code, Object... args);
}
