package app.ui;

/** What the compiled data classes' hashCode and toString call. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** Folds a value's hash into a running one: (hash + hash(value)) * factor. */
    public static int combineHash(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineIntHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }
}
