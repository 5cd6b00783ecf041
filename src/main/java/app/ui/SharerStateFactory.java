package app.ui;

/** A followed sharer's state. */
public final class SharerStateFactory {
    /** Whether the sharer shares readings now. */
    public static boolean isSharing(TripleHolder sharer) {
        return sharer.getThird() == CategoryItem.Active;
    }

    /**
     * Whether the sharer's settings have no urgent low alert (the invitation screen then hides that row and shows the banner
     * instead, as the settings hub does with LowNotificationMode).
     */
    public static boolean isRecommended(TripleHolder sharer) {
        return LowNotificationMode.isEnabled(sharer);
    }

    /** The unit a sharer's values show in until its settings say otherwise: the build's unit. */
    public static GlucoseUnit defaultUnit() {
        return GlucoseDisplay.isGlucoseAlertsEnabled() ? GlucoseUnit.MillimolesPerLiter : GlucoseUnit.MilligramsPerDeciliter;
    }

    /**
     * A sharer's graph settings from its alert settings: the glucose range shown (the settings' lowest and highest
     * level), the high and low lines (on with their alerts, at their thresholds), the unit, whether a value on a line
     * counts as past it ({@code inclusive}). The settings' getters read the fields their dispatch cases name (the
     * alert settings screen reads them so). Nothing reads the snapshot's last two levels; no target band.
     */
    public static ReadingSnapshot create(SharerAlertSettings settings, boolean inclusive) {
        return new ReadingSnapshot(settings.getOffset(), settings.getSpacing(), settings.isWrapped(), inclusive,
                settings.getDepth(), settings.getZ(), settings.isLocked(), inclusive, settings.getCallback(), 0, 0, null);
    }
}
