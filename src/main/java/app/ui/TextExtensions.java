package app.ui;

/** Text helpers in the forms the compiled code calls them (the int and Object say which arguments were left out). */
public final class TextExtensions {
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static int indexOfChar(String text, char wanted, int from, boolean ignoreCase, int omitted, Object unused) {
        if (!ignoreCase) {
            return text.indexOf(wanted, from);
        }
        for (int i = Math.max(from, 0); i < text.length(); i++) {
            if (Character.toLowerCase(text.charAt(i)) == Character.toLowerCase(wanted)) {
                return i;
            }
        }
        return -1;
    }

    public static String replaceText(String text, String oldValue, String newValue, boolean ignoreCase, int omitted,
            Object unused) {
        if (!ignoreCase) {
            return text.replace(oldValue, newValue);
        }
        return text.replaceAll("(?i)" + java.util.regex.Pattern.quote(oldValue),
                java.util.regex.Matcher.quoteReplacement(newValue));
    }
}
