package app.ui;

/** Marks a drawing style. */
public interface Style {
}
