package app.ui;

/** Cuts a text to its first characters. */
public final class StringTruncator {
    public static String truncate(String text, int length) {
        return text.length() <= length ? text : text.substring(0, length);
    }
}
