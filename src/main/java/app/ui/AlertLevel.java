package app.ui;

/** The alert sounds a follower can pick, one per alert kind and the tones. */
public enum AlertLevel {
    BabyCry,
    AlarmClockLong,
    AlarmClockShort,
    Dings,
    Dinging,
    Doorbell,
    High,
    Low,
    TruckSiren,
    UrgentLow,
    Disconnected,
    FireAlarm,
    HighAttentive,
    LongNoDataAttentive,
    LowAttentive,
    NoData,
    NoDataAttentive,
    QuietBeeps,
    ShortAlarm,
    ShortBeeps1,
    ShortBeeps2,
    Siren1,
    Siren2,
    Tune,
    UrgentLowAttentive,
    Beep
}
