package app.ui;

/** The sound each kind of alert has when the share service gives none: its name as the service keeps it. */
public enum AlertSound {
    FixedLow(AlertLevel.UrgentLow), Low(AlertLevel.Low), High(AlertLevel.High), NoData(AlertLevel.NoData);

    public final AlertLevel level;

    AlertSound(AlertLevel level) {
        this.level = level;
    }

    public String getSound() {
        return ((AlertNameTables) AlarmToneCatalog.INSTANCE.invoke()).forwardMap().get(level);
    }
}
