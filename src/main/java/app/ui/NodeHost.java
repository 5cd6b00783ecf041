package app.ui;

/** Marks a swim lane view. */
public interface NodeHost {
}
