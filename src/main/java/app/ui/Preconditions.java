package app.ui;

/** The argument, state and null checks the compiled Kotlin code calls, and its equality helper. */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    private static <T> T parameter(T value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return value;
    }

    private static <T> T value(T value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }

    public static <T> T checkArgument(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkParameter(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T requireArgument(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkNotNull(T value, String expression) {
        return value(value, expression);
    }

    public static <T> T checkExpression(T value, String expression) {
        return value(value, expression);
    }

    public static <T> T requireNonNullWithMessage(T value, String expression) {
        return value(value, expression);
    }


    public static <T> T requireValue(T value, String expression) {
        return value(value, expression);
    }

    public static <T> T requireState(T value, String expression) {
        return requireStateNonNull(value, expression);
    }

    public static <T> T requireStateNonNull(T value, String name) {
        if (value == null) {
            throw new IllegalStateException(name + " must not be null");
        }
        return value;
    }


    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNull() {
        throw new NullPointerException();
    }

    public static void throwNullPointer() {
        throw new NullPointerException();
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
