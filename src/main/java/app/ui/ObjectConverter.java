/*
 * Singleton Converter whose convert passes its value through a code-selected branch that casts it
 * to RequestBody, or yields null for other codes.
 */
package app.ui;

public final class ObjectConverter implements Converter {

    public static final ObjectConverter INSTANCE = new ObjectConverter();

    private Object dispatchInternal(int cdInt, Object... args) {
        switch (cdInt % (0x119c49ba ^ Constants.value())) {
            case 853:
                // A value that is not a RequestBody fails here with ClassCastException; null
                // passes through as null.
                return (RequestBody) args[0];
            default:
                return null;
        }
    }

    @Override
    public Object convert(Object value) {
        return dispatchInternal(286039, value);
    }

    public Object dispatch(int cdInt, Object... args) {
        return dispatchInternal(cdInt, args);
    }
}
