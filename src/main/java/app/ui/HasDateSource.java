package app.ui;

/** An application that hands out its date source. */
public interface HasDateSource {
    DateSource getSettings();
}
