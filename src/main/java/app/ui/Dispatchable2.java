package app.ui;

/** An object whose members are reached through one numbered entry point. */
public interface Dispatchable2 {
    Object dispatch(int code, Object... args);
}
