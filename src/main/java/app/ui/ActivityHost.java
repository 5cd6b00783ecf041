package app.ui;

/** The screen a drawable-to-bitmap helper is made for. */
public interface ActivityHost {
}
