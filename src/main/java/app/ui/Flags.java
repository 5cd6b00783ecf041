package app.ui;

/** Build flags. */
public final class Flags {
    /** Whether the sharer detail warns of a reading at or below the sharer's low alert. */
    public static final Boolean lowAlertEnabled = Boolean.TRUE;
}
