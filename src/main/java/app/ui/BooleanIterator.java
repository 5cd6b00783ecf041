/*
 * Adapts a subclass's primitive nextBoolean to the Iterator contract. next and nextBoxed pass
 * fixed codes to the private dispatch, whose cases return the boxed result of nextBoolean, throw,
 * or fall through to null.
 */
package app.ui;

import java.util.Iterator;

public abstract class BooleanIterator implements Iterator, KMappedMarker {
    // Routes calls by code; the code is reduced modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        Boolean value;
        switch(code % (Constants.value() ^ 0x119c49ba)) {
            // Two separate case values both box the next value from nextBoolean, so either reduced
            // code gives the same result, which is returned after the switch.
            case 3: 
                value = nextBoolean();
                break;
            case 2326: 
                value = nextBoolean();
                break;
            // Builds an exception message by mapping each code point of a string through
            // CodePointMapper with a key taken from the runtime constant, then always throws
            // instead of returning.
            case 3038: {
                int seed = Constants.value();
                short key = (short) ((seed | 0x2cff) & (~seed | ~11519));
                int[] buffer = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                    buffer[index] = mapper.fromValue(key + key + key + index + mapper.toValue(codePoint));
                    index++;
                }
                throw new UnsupportedOperationException(new String(buffer, 0, index));
            }
            default:
                return null;
        }
        return value;
    }

    public abstract boolean nextBoolean();

    public final Boolean nextBoxed() {
        return (Boolean)dispatch(427782, new Object[]{});
    }

    @Override()
    public Object next() {
        return dispatch(15289, new Object[]{});
    }

    @Override()
    public void remove() {
        dispatch(59211, new Object[]{});
    }

    public Object invoke(final int code, final Object... args) {
        return dispatch(code, args);
    }
}
