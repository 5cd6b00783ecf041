/*
 * Read-only base for key-value preferences. Every getter ignores the key and returns the caller's
 * default, and every put method throws UnsupportedOperationException. A subclass that holds data
 * overrides the getters it serves and the setters it allows, and any call it leaves alone falls
 * through to these defaults. Each exception message is assembled when the throw is reached, from
 * keyed character arithmetic.
 */
package app.ui;

import androidx.annotation.Nullable;

import java.util.Set;

public abstract class PreferenceStore {
    @Nullable
    public String getString(String key, @Nullable String defValue) {
        return defValue;
    }

    /**
     * The key is never consulted, so getBoolean("any", true) yields true.
     */
    public boolean getBoolean(String key, boolean defValue) {
        return defValue;
    }

    public int getInt(String key, int defValue) {
        return defValue;
    }

    public long getLong(String key, long defValue) {
        return defValue;
    }

    public float getFloat(String key, float defValue) {
        return defValue;
    }

    @Nullable
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return defValues;
    }

    public void putString(String key, @Nullable String value) {
        // The message key is mixed with IntSourceB.value() and decoded only on this path, just
        // before the throw.
        int value2 = IntSourceB.value();
        throw new UnsupportedOperationException(StringCodec.decode("", (short) (~17004 & value2 | ~value2 & 0x426c)));
    }

    public void putBoolean(String key, boolean value) {
        int value2 = ConstantSource.value();
        short s1 = (short) (~-19666 & value2 | ~value2 & ~0x4cd1);
        // Each output character is the input character's shifted value plus a mask. The mask is
        // KeyTable.keys, cycled by i % length, XORed with twice s1 plus the position. The array is
        // sized to the source length, so new String(iArr, 0, i) takes exactly the characters
        // written.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            int shift = of.shift(next);
            short[] sArr = KeyTable.keys;
            int mask = sArr[i % sArr.length] ^ (s1 + s1 + i);
            iArr[i] = of.encode(mask + shift);
            i++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i));
    }

    public void putInt(String key, int value) {
        int value2 = UnsignedShort2.value();
        short s1 = (short) (~-15140 & value2 | ~value2 & ~0x3b23);
        short s2 = (short) (UnsignedShort2.value() ^ 0xfffff87d);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            // This variant uses no KeyTable lookup. It subtracts (i * s2) ^ s1 from the shifted
            // value, so the offset changes with position through the multiply.
            iArr[i] = of.encode(of.shift(next) - (i * s2 ^ s1));
            i++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i));
    }

    public void putLong(String key, long value) {
        short s1 = (short) (ConstantSource2.value() ^ 0xffff9586);
        short s2 = (short) (ConstantSource2.value() ^ 0xffffc68b);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            // The offset grows linearly: s1 + i + s2 is subtracted at position i.
            iArr[i] = of.encode(of.shift(next) - (s1 + i) - s2);
            i++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i));
    }

    public void putFloat(String key, float value) {
        short s1 = (short) (UnsignedShort.value() ^ 0x76d9);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            // This is the same position-linear scheme using twice s1 plus i.
            iArr[i] = of.encode(of.shift(next) - (s1 + s1 + i));
            i++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i));
    }

    public void putStringSet(String key, @Nullable Set<String> values) {
        short s1 = (short) (IntSourceF.value() ^ 0x1341);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharDecoder of = CharDecoder.of(next);
            int shift = of.shift(next);
            // Unlike putFloat, the offset 2 * s1 + i is added to the shifted value rather than
            // subtracted.
            iArr[i] = of.encode(s1 + s1 + i + shift);
            i++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i));
    }
}
