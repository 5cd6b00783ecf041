package app.ui;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** ISO 8601 date formats: local time with its offset, and UTC. */
public final class Iso8601Formats {
    public static final Iso8601Formats INSTANCE = new Iso8601Formats();

    public SimpleDateFormat getLocal() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
    }

    public SimpleDateFormat getUtc() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
