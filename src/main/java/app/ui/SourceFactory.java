package app.ui;

/** Creates the injector of one screen (the invitation settings fragment's sub-factory). */
public interface SourceFactory {
    Injector create(Object fragment);

    Object dispatch(int code, Object... args);
}
