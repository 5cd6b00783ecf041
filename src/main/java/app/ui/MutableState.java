package app.ui;

/** A source of the app's texts. */
public interface MutableState {
}
