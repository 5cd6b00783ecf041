/*
 * Exception whose message is produced on demand: getMessage routes a fixed key to a case that
 * decodes the text from two short keys derived from ConstantSource values, and a key matching no
 * case yields a null message.
 */
package app.ui;

public final class DecodeException extends Exception {
    @Override public String getMessage() {
        return (String) route(30249);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2: {
                int firstSeed = ConstantSource.value();
                int secondSeed = ConstantSource.value();
                return ReflectHelper.decodeMessage("",
                        (short) ((firstSeed | 0xfffff168) & (~firstSeed | ~-3736)),
                        (short) ((secondSeed | 0xfffffe41) & (~secondSeed | ~-447)));
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
