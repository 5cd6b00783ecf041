// Obfuscator runtime helper: key table; decoder that hands its input back.
package app.ui;

public class ReminderReceiver {
    public static final short[] keyTable = {0};
    public static String decodeCipher(String s, short a) { return s; }
    public static String decodeShifted(String s, short a) { return s; }
}
