package app.ui;

/** How the call-out's line is drawn. */
public enum LineStyle {
    SOLID, DASHED
}
