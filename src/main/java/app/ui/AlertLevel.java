package app.ui;

/** The alert sounds a sharer's alerts can play. */
public enum AlertLevel {
    AlarmClockLong, AlarmClockShort, BabyCry, Beep, Dinging, Dings, Disconnected, Doorbell, FireAlarm, High,
    HighAttentive, LongNoDataAttentive, Low, LowAttentive, NoData, NoDataAttentive, QuietBeeps, ShortAlarm,
    ShortBeeps1, ShortBeeps2, Siren1, Siren2, TruckSiren, Tune, UrgentLow, UrgentLowAttentive;

    public static final Lookup Companion = new Lookup();

    /** Finds a sound by the name it is kept under. */
    public static final class Lookup {
        public AlertLevel fromString(String name) {
            for (AlertLevel level : values()) {
                if (level.name().equals(name)) {
                    return level;
                }
            }
            return null;
        }

        public AlertLevel fromName(String name) {
            return fromString(name);
        }
    }
}
