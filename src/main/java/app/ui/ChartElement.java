package app.ui;

/** A chart part whose members can be reached by an operation code. */
public interface ChartElement {
    Object dispatch(int op, Object... args);
}
