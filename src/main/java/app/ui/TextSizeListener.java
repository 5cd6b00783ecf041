package app.ui;

/** Told when a glucose text view's size changes. */
public interface TextSizeListener {
}
