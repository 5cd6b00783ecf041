package app.ui;

/** A followed sharer's state. */
public final class SharerStateFactory {
    /** Whether the sharer shares readings now. */
    public static boolean isSharing(TripleHolder sharer) {
        return sharer.getThird() == CategoryItem.Active;
    }

    /** The unit a sharer's values show in until its settings say otherwise: the build's unit. */
    public static GlucoseUnit defaultUnit() {
        return GlucoseDisplay.isGlucoseAlertsEnabled() ? GlucoseUnit.MillimolesPerLiter : GlucoseUnit.MilligramsPerDeciliter;
    }
}
