package app.ui;

/** Writes a parameter value as text (for query, path and header values). */
public final class StringConverter implements Converter<Object, String> {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public String convert(Object value) {
        return value.toString();
    }
}
