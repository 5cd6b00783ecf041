package app.ui;

/** Pieces of the data classes' toString and hashCode. */
public final class BuilderUtil {
    public static void append(StringBuilder builder, String value, char quote, String nextLabel) {
        builder.append(value).append(quote).append(nextLabel);
    }

    public static int hashAndScale(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendTextAndChar(StringBuilder builder, String text, char last) {
        return builder.append(text).append(last).toString();
    }

    public static String finish(StringBuilder builder, String text, String last) {
        return builder.append(text).append(last).toString();
    }

    public static void appendQuoted(StringBuilder builder, String value, char quote, String nextLabel) {
        append(builder, value, quote, nextLabel);
    }
}
