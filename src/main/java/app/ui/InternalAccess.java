package app.ui;

/** Holds the client's internal adapter, set when the client class loads. */
public final class InternalAccess {
    public static InternalAdapter instance;

    private InternalAccess() {
    }
}
