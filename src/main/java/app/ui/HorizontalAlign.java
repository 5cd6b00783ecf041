package app.ui;

/** Which side of a text sits at its x position. */
public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
