package app.ui;

/** Writes a refresh's record of one sharer as text. */
public final class LogRecordFormatter implements Callback2<LogRecord, CharSequence> {
    public static final LogRecordFormatter INSTANCE = new LogRecordFormatter();

    @Override
    public Object invoke(Object value) {
        LogRecord record = (LogRecord) value;
        return record.name + ' ' + Iso8601Formats.INSTANCE.getUtc().format(record.since) + ' ' + record.count;
    }
}
