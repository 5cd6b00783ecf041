package app.ui;

/** Decides how an axis' tick mark is shown and hands it to its renderer. */
public interface TickMarkDisplayer<S, A> {
    void displayAxisTickMark(S segment, A attributes);

    Object invoke(int code, Object... args);
}
