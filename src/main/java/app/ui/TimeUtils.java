/*
 * Produces a formatted timestamp string, preferring the time read from ServerClock and falling
 * back to the device clock in whole seconds. formatTime turns POSIX seconds into text using a time
 * zone and pattern it builds on each call, with Locale.US so the output does not follow the device
 * locale. isPresent reports whether a string is non-null and non-empty.
 */
package app.ui;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class TimeUtils {

    // Falls back to the device clock when the server time cannot be read
    public static String getServerTime() {
        String serverTime;
        try {
            // A failure to obtain the service falls back to the device clock the same way a failed
            // read does.
            ServerClock db = (ServerClock) EndpointHolder.getService();
            try {
                long time = db.getTime();
                serverTime = TimeUtils.formatTime(new ServerTimestamp(time).getTimestamp());
            } catch (IOException e) {
                // Integer division truncates: 12345678 ms becomes 12345 s, the unit formatTime
                // expects.
                long time = new Date().getTime() / // Millis
                        1000;  // Seconds
                serverTime = TimeUtils.formatTime(new ServerTimestamp(time).getTimestamp());
            }
            return serverTime;
        } catch (IOException e) {
            long time = new Date().getTime() / // Millis
                    1000;  // Seconds
            return TimeUtils.formatTime(new ServerTimestamp(time).getTimestamp());
        }
    }

    public static String formatTime(long posixTime) {
        int timeZoneSeed = ConstantSource.value();
        final TimeZone timeZone = TimeZone.getTimeZone(KeyTable.decodeId("",
                (short) (~-16967 & timeZoneSeed | ~timeZoneSeed & ~0x4246)));
        int firstSeed = CryptoUtils.nextInt();
        int secondSeed = CryptoUtils.nextInt();
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        final SimpleDateFormat formatter = new SimpleDateFormat(
                ObfuscationUtil.decodeText("",
                        (short) ((firstSeed | 0xffff995b) & (~firstSeed | ~-26277)),
                        (short) ((secondSeed | 0xffff824b) & (~secondSeed | ~-32181))), Locale.US);
        formatter.setTimeZone(timeZone);
        // Seconds go back to milliseconds for Date, e.g. 12345 becomes 12345000.
        return formatter.format(new Date(TimeUnit.SECONDS.toMillis(posixTime)));
    }

    public static boolean isPresent(String str) {
        return str != null && !str.isEmpty();
    }
}
