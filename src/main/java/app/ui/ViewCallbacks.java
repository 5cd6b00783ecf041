package app.ui;

/** What the invitation screen's presenter shows through (the invitation view). */
public interface ViewCallbacks {
}
