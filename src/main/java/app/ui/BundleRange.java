/*
 * Reads integer start and end values from an inherited bundle. Each getter passes a fixed selector
 * into a private switch. The reduced selector picks one of two cases. Each case builds a key
 * string by shifting every character's decoded value by a position-dependent offset, then reads
 * that key with getInt. Any other remainder is handed to the superclass dispatch with the already
 * reduced selector, not the original one.
 */
package app.ui;

public final class BundleRange extends BundleHolder {
    // Operations are selected by a key-dependent selector; unknown ones go to the superclass.
    private Object invoke(int selector, Object... args) {
        int reduced = selector % (0x119c49ba ^ Constants.key());
        switch (reduced) {
            case 1: {
                int key = Constants.key();
                // Seed and step are 16-bit values computed from the runtime key, so the built key
                // string depends on that key.
                short seed = (short) (~13397 & key | ~key & 0x3455);
                int key2 = Constants.key();
                short step = (short) ((key2 | 0x265c) & (~key2 | ~9820));
                // Unmask the bundle key
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // The mask expression equals offset XOR seed, so character n is shifted down
                    // by (n * step) ^ seed.
                    int offset = length * step;
                    chars[length] = codec.encode(value - ((offset | seed) & (~offset | ~seed)));
                    // (length & 1) + (length | 1) is length + 1; for example 2 gives 0 + 3 = 3 and
                    // 3 gives 1 + 3 = 4.
                    length = (length & 1) + (length | 1);
                }
                // Bundle.getInt returns 0 when the key is absent, so a missing entry reads as 0,
                // not an error.
                return Integer.valueOf(this.mBundle.getInt(new String(chars, 0, length)));
            }
            case 2: {
                int key = IntSourceF.value();
                short seed = (short) ((key | 0x7649) & (~key | ~30281));
                int key2 = IntSourceF.value();
                short step = (short) ((key2 | 0x52a4) & (~key2 | ~21156));
                // Unmask the bundle key
                int[] chars = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    int offset = seed;
                    int carry = length;
                    // The carry loop adds length to seed bit by bit; for example seed 5 and length
                    // 3 give an offset of 8.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // Unlike the first case, the step is subtracted once per character rather than
                    // scaled by position.
                    chars[length] = codec.encode(value - offset - step);
                    length = (length & 1) + (length | 1);
                }
                return Integer.valueOf(this.mBundle.getInt(new String(chars, 0, length)));
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    public int getEnd() {
        return ((Integer) invoke(328397)).intValue();
    }

    public int getStart() {
        return ((Integer) invoke(263583)).intValue();
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
