package app.ui;

/** Creates the injector of one screen (the sharer detail fragment's sub-factory). */
public interface Mapper {
    Injector map(Object fragment);

    Object dispatch(int code, Object... args);
}
