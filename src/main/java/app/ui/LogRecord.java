package app.ui;

import java.util.Date;

/** What a refresh loaded for one sharer: its name, the time it read from and how many readings came. */
public final class LogRecord {
    public final String name;
    public final Date since;
    public final Integer count;

    public LogRecord(String name, Date since, Integer count) {
        this.name = name;
        this.since = since;
        this.count = count;
    }

    public Object getLabel() { return name; }

    public Object getValue() { return count; }

    public Object getDate() { return since; }
}
