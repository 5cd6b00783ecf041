package app.ui;

/** A followed sharer's state. */
public final class SharerStateFactory {
    /** Whether the sharer shares readings now. */
    public static boolean isSharing(TripleHolder sharer) {
        return sharer.getThird() == CategoryItem.Active;
    }

    /** Whether a sharer's alert settings are the recommended ones: every alert on. */
    public static boolean isRecommended(TripleHolder sharer) {
        Options2 settings = sharer.getSecond();
        return settings.isEnabled() && settings.isVisible() && settings.isLocked() && settings.isActive();
    }

    /** The unit a sharer's values show in until its settings say otherwise: the build's unit. */
    public static GlucoseUnit defaultUnit() {
        return GlucoseDisplay.isGlucoseAlertsEnabled() ? GlucoseUnit.MillimolesPerLiter : GlucoseUnit.MilligramsPerDeciliter;
    }
}
