package app.ui;

/** Text helpers the compiled Kotlin code calls (with its default-argument mask where it passes one). */
public final class StringSearch {
    private StringSearch() {
    }

    /** Index of the text from a start, optionally ignoring case; mask bit 2 = start 0, bit 4 = case kept. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        int start = (mask & 2) != 0 ? 0 : startIndex;
        boolean ignore = (mask & 4) == 0 && ignoreCase;
        String haystack = text.toString();
        if (!ignore) {
            return haystack.indexOf(other, Math.max(start, 0));
        }
        for (int i = Math.max(start, 0); i + other.length() <= haystack.length(); i++) {
            if (haystack.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Whether two texts are equal, optionally ignoring case. */
    public static boolean matchesIgnoreCase(String text, String other, boolean ignoreCase) {
        return text == null ? other == null : ignoreCase ? text.equalsIgnoreCase(other) : text.equals(other);
    }
}
