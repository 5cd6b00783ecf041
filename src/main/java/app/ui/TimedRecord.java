package app.ui;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A record of a sharer's with the time it was taken (Unix seconds), kept as local ISO-8601 text. */
public class TimedRecord {
    public final String Timestamp;

    public TimedRecord(long unixSeconds) {
        this.Timestamp = getLocalISO8601DateFromUnixTime(unixSeconds);
    }

    /** Local date and time of a Unix time in seconds, as ISO-8601 without a zone. */
    public static String getLocalISO8601DateFromUnixTime(long unixSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(unixSeconds * 1000L));
    }

    public String getTimestamp() {
        return Timestamp;
    }

    @Override
    public String toString() {
        return "Timestamp='" + Timestamp + '\'';
    }

    /** The end of the subclasses' dispatch chains (each calls it under its own name). */
    public Object callMember(int id, Object... args) {
        return null;
    }
}
