package app.ui;

/** The null checks the compiled Kotlin code calls: parameters, values and expressions that must not be null. */
public final class NullChecks {
    private NullChecks() {
    }

    private static <T> T parameter(T value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        return value;
    }

    private static <T> T expression(T value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        return expression(value, message);
    }

    public static <T> T checkParameter(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkParameterIsNotNull(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        return parameter(value, name);
    }


    public static <T> T checkNotNullArgument(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T requireArgument(T value, String name) {
        return parameter(value, name);
    }

    public static <T> T checkExpression(T value, String expression) {
        return expression(value, expression);
    }

    public static <T> T checkExpressionValueIsNotNull(T value, String expression) {
        return expression(value, expression);
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        return expression(value, expression);
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        return expression(value, expression);
    }

    public static <T> T checkValue(T value, String expression) {
        return expression(value, expression);
    }


    public static <T> T requireNonNullWithMessage(T value, String expression) {
        return expression(value, expression);
    }

    public static <T> T requireStateNonNull(T value, String name) {
        if (value == null) {
            throw new IllegalStateException(name + " must not be null");
        }
        return value;
    }

    public static void fail() {
        throw new NullPointerException();
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
