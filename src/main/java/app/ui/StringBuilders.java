package app.ui;

/** String-builder helpers the compiled string concatenations call. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }

    public static void appendTextCharText(StringBuilder builder, String text, char ch, String suffix) {
        builder.append(text).append(ch).append(suffix);
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }
}
