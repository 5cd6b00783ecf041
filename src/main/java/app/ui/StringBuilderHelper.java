package app.ui;

/** Outlined string building: appends the parts in order. */
public final class StringBuilderHelper {
    public static String appendTextAndChar(StringBuilder builder, String text, char ch) {
        return builder.append(text).append(ch).toString();
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
