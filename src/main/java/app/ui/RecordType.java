package app.ui;

/** The kinds of telemetry record. */
public enum RecordType {
    AlertEventRecord,
    AlertScheduleRecord,
    AlertSettingsRecord,
    CommunicationRecord,
    CrashLogRecord,
    DeviceSettingsRecord,
    ErrorLogRecord,
    GlucoseRecord,
    InventoryRecord,
    MeterRecord,
    NotificationSettingsRecord,
    PenDosesRecord,
    PenEventsRecord,
    SensorSessionRecord,
    SmoothedGlucoseRecord,
    TxDiagnosticRecord,
    TxMotionRecord,
    UserActivityRecord,
    UserEventRecord
}
