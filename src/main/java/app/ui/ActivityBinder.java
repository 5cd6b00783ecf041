package app.ui;

/** Creates the injector of one screen (the what's-new screen's sub-factory). */
public interface ActivityBinder {
    Object bind(Object activity);

    Object dispatch(int id, Object... args);
}
