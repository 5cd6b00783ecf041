package app.ui;

import com.fendaria.follow.region1.mgdl.R;

/**
 * The app's glucose texts: units, the value's text, card colours, trend and time-since texts. Its callers name it
 * GlucoseDisplay, a name the obfuscator's decoder helper also has; the formatting lives here under its own name.
 */
public final class GlucoseFormatting {
    /** Whether this build shows glucose in mmol/L (its package names the unit). */
    public static boolean isGlucoseAlertsEnabled() {
        return R.class.getName().contains(".mmol.");
    }

    public static boolean isMgdl(ReadingSnapshot settings) {
        return settings.getState() == GlucoseUnit.MilligramsPerDeciliter;
    }

    public static int getUnitsLabelRes(ReadingSnapshot settings) {
        return isMgdl(settings) ? R.string.egv_units_mgdl : R.string.egv_units_mmol;
    }

    /** The value's text in the sharer's unit (HIGH / LOW outside the sensor's range) and whether it has decimals. */
    public static DetailEvent<String, Boolean> getGlucoseStatus(StringResources texts, int mgdl, ReadingSnapshot settings) {
        if (mgdl > 400) {
            return new DetailEvent<>(texts.getString2(R.string.glucose_high), false);
        }
        if (mgdl < 40) {
            return new DetailEvent<>(texts.getString2(R.string.glucose_low), false);
        }
        if (isMgdl(settings)) {
            return new DetailEvent<>(String.valueOf(mgdl), false);
        }
        return new DetailEvent<>(ActionBarHelper.formatGlucose(GlucoseUnit.convertMgdlToMmol(mgdl)), true);
    }

    /** The card style for a reading: urgent low, below the low alert, above the high alert, or in range. */
    public static int getReadingColorAttr(ReadingSnapshot settings, GlucoseValue reading) {
        int mgdl = reading.getValue();
        if (mgdl <= 55) {
            return R.attr.dashboardCardHeaderUrgentLow;
        }
        if (settings.isActive() && mgdl <= settings.getStep()) {
            return R.attr.dashboardCardHeaderLow;
        }
        if (settings.isEnabled() && mgdl >= settings.getLimit()) {
            return R.attr.dashboardCardHeaderHigh;
        }
        return R.attr.dashboardCardHeaderInRange;
    }

    /** How long ago a reading was taken, short: "Now", "5 min", "2 hr". */
    public static String formatTimeSinceShort(StringResources texts, long seconds) {
        if (seconds < 60) {
            return texts.getString2(R.string.time_since_now);
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return String.format(texts.getString2(R.string.time_since_minutes_short), minutes);
        }
        return String.format(texts.getString2(R.string.time_since_hours_short), minutes / 60);
    }

    /** How long ago a reading was taken, in words. */
    public static String formatTimeSince(StringResources texts, long seconds) {
        if (seconds < 60) {
            return texts.getString2(R.string.time_since_now);
        }
        int minutes = (int) Math.min(seconds / 60, Integer.MAX_VALUE);
        if (minutes < 60) {
            return String.format(texts.getQuantityString2(R.plurals.time_since_minutes, minutes), minutes);
        }
        return String.format(texts.getQuantityString2(R.plurals.time_since_hours, minutes / 60), minutes / 60);
    }

    public static String getTrendLabel(StringResources texts, TrendArrow trend) {
        switch (trend) {
            case RisingRapidly:
                return texts.getString2(R.string.trend_rising_rapidly);
            case Rising:
                return texts.getString2(R.string.trend_rising);
            case RisingSlowly:
                return texts.getString2(R.string.trend_rising_slowly);
            case Flat:
                return texts.getString2(R.string.trend_flat);
            case FallingSlowly:
                return texts.getString2(R.string.trend_falling_slowly);
            case Falling:
                return texts.getString2(R.string.trend_falling);
            case FallingRapidly:
                return texts.getString2(R.string.trend_falling_rapidly);
            default:
                return texts.getString2(R.string.trend_none);
        }
    }
}
