package app.ui;

/** Draws one tick mark of an axis. */
public interface TickMarkRenderer<S, A> {
    void drawAxisTickMark(S segment, A attributes);
}
