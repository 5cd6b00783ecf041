package app.ui;

/** The trend of a glucose reading as the share service names it. */
public enum TrendDirection {
    None, DoubleUp, SingleUp, FortyFiveUp, Flat, FortyFiveDown, SingleDown, DoubleDown, NotComputable, RateOutOfRange;

    /** The trend named so, or null. */
    public static TrendDirection fromString(String name) {
        for (TrendDirection direction : values()) {
            if (direction.name().equalsIgnoreCase(name)) {
                return direction;
            }
        }
        return null;
    }

    /** The trend of a reading's arrow as the service sent it: its name, or its number. */
    public static TrendDirection getTrendArrowValue(Object trendArrow) {
        if (trendArrow instanceof Number) {
            int index = ((Number) trendArrow).intValue();
            return index >= 0 && index < values().length ? values()[index] : None;
        }
        TrendDirection direction = trendArrow == null ? null : fromString(String.valueOf(trendArrow));
        return direction == null ? None : direction;
    }
}
