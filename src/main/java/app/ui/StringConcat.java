package app.ui;

/** String concatenation as the compiled code calls it. */
public final class StringConcat {
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void append(StringBuilder builder, String value, char quote, String nextLabel) {
        builder.append(value).append(quote).append(nextLabel);
    }

    public static String finish(StringBuilder builder, String value, char last) {
        return builder.append(value).append(last).toString();
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
