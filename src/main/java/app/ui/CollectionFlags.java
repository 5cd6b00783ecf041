package app.ui;

/** Whether a set operation may keep a list as it is instead of copying it into a set first. */
public final class CollectionFlags {
    public static final boolean enabled = false;
}
