/*
 * Supplies a label whose toString decodes a source string on each call, using a key from LabelKey.
 * decodeLabel handles one reduced code and returns null for any other.
 */
package app.ui;

public final class LabelText {
    public static final LabelText INSTANCE = new LabelText();

    @Override public String toString() { return (String)decodeLabel(77097); }

    private Object decodeLabel(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.value())) {
            case 3640: {
                int key = LabelKey.value();
                // Because ~-23246 equals 0x5ACD, this is (key & 0x5ACD) | (~key & ~0x5ACD), the
                // bitwise complement of key XOR 0x5ACD, truncated to a short.
                short shift = (short) (~-23246 & key | ~key & ~0x5acd);
                // Sized by UTF-16 length, which is never smaller than the code point count, so the
                // buffer cannot overflow.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                // Each code point is shifted back by twice the key plus its index.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    decoded[count] = mapper.fromValue(value - (shift + shift + count));
                    count++;
                }
                // Only the first count slots are used, which drops any room left by surrogate
                // pairs.
                return new String(decoded, 0, count);
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) { return decodeLabel(code, args); }

    public static int value() { return 0x119C595B; }
}
