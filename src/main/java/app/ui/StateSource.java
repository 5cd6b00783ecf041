/*
 * Wraps a DataSource as a SourceProvider. One case hands back the wrapped source and one always
 * reports false. The string case looks up a decoded key in the source when FeatureGate allows it,
 * and otherwise falls back to Object's identity string. All overrides route their fixed selectors
 * through one private dispatcher.
 */
package app.ui;

public final class StateSource implements SourceProvider {
    public final DataSource source;

    public StateSource(DataSource dataSource) {
        this.source = dataSource;
    }

    // Routes a selector to the matching operation.
    private Object handle(int selector, Object... args) {
        Object result;
        switch (selector % (0x119c49ba ^ Constants.value())) {
            case 418:
                result = this.source;
                break;
            case 2057:
                result = false;
                break;
            case 3640:
                // With the gate off, the result is Object.toString, the class name and hash code,
                // not a lookup.
                if (FeatureGate.isEnabled()) {
                    DataSource current = this.source;
                    int keyA = Constants.value();
                    // (k | c) & (~k | ~c) is k XOR c, so base is Constants.value() XOR 0x265f;
                    // offset likewise uses the XOR form.
                    short base = (short) ((keyA | 0x265f) & (~keyA | ~9823));
                    int keyB = Constants.value();
                    short offset = (short) (~3962 & keyB | ~keyB & 0xf7a);
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int shifted = codec.toValue(codePoint) - (base + length);
                        // (s & o) + (s | o) equals s + o, so each value is the source value minus
                        // (base + position), plus offset. With base 7 and offset 3 at position 2,
                        // a source value of 20 becomes 14.
                        decoded[length] = codec.fromValue((shifted & offset) + (shifted | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = length ^ increment;
                            increment = (length & increment) << 1;
                            length = partial;
                        }
                    }
                    // The string is whatever lookup returns for the decoded key, so toString
                    // depends on the wrapped source's contents.
                    result = current.lookup(new String(decoded, 0, length));
                    break;
                }
                result = super.toString();
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public DataSource getSource() {
        return (DataSource) handle(86838);
    }

    @Override
    public boolean isActive() {
        return (Boolean) handle(222428);
    }

    @Override
    public String toString() {
        return (String) handle(375246);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
