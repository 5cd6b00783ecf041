package app.ui;

/** Flags of this build: a release build, so the share service's production keys are used. */
public final class BuildFlags {
    public static final Boolean debug = Boolean.FALSE;
}
