package app.ui;

/** Which side of a text sits at its y position. */
public enum VerticalAlignment {
    TOP, CENTER, BOTTOM
}
