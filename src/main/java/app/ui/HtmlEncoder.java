/*
 * Escapes a string for HTML with TextUtils.htmlEncode. The argument is checked before encoding and
 * the result is checked before it is returned. Each check passes NullChecks a message string that
 * a character loop in dispatchEncode builds at run time. htmlEncode is the only public entry and
 * routes through that switch.
 */
package app.ui;

import android.text.TextUtils;

public final class HtmlEncoder {
    public static Object dispatchEncode(int i, Object... objArr) {
        // The call code modulo a value mixed from Constants.value() picks the case. Codes that
        // land on no case return null.
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 1:
                {
                    String str = (String) objArr[0];
                    int value = Constants.value();
                    // The base offset s for the first message comes from Constants.value() and a
                    // constant, so it changes with that value.
                    short s = (short) (~17076 & value | ~value & 0x42b4);
                    short s2 = (short) (Constants.value() ^ 0x8dd);
                    int[] iArr = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int i2 = 0;
                    // Each pass takes one code point and finds its index in its CharDecoder
                    // alphabet. It combines that index with a key taken in turn from
                    // KeyTable.keys, the offset and the position, then maps the result back to a
                    // character.
                    while (charCursor.hasNext()) {
                        int next = charCursor.next();
                        CharDecoder of = CharDecoder.of(next);
                        int index = of.rawIndex(next);
                        short[] sArr = KeyTable.keys;
                        short key = sArr[i2 % sArr.length];
                        int sum = s;
                        int carry = s;
                        // Adds carry into sum one bit at a time, with xor for the sum and
                        // and-shift for the carry, ending at s + s. For s = 3: 3^3 = 0 with carry
                        // 6, then 0^6 = 6 with carry 0, so sum is 6.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // By Java precedence this is key ^ (sum + i2 * s2), so the position times
                        // s2 shifts the mask for each character.
                        int c = key ^ sum + i2 * s2;
                        while (index != 0) {
                            int partial = c ^ index;
                            index = (c & index) << 1;
                            c = partial;
                        }
                        iArr[i2] = of.toChar(c);
                        int step = 1;
                        // The same carry-add loop, here adding 1 to i2, which counts the
                        // characters written and gives the string length used below.
                        while (step != 0) {
                            int partial = i2 ^ step;
                            step = (i2 & step) << 1;
                            i2 = partial;
                        }
                    }
                    NullChecks.checkParameter(str, new String(iArr, 0, i2));
                    String htmlEncode = TextUtils.htmlEncode(str);
                    int value3 = Constants.value();
                    short s4 = (short) ((value3 | 0x46ac) & (~value3 | ~18092));
                    int[] iArr2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i8 = 0;
                    while (charCursor2.hasNext()) {
                        int next2 = charCursor2.next();
                        CharDecoder of2 = CharDecoder.of(next2);
                        int index2 = of2.rawIndex(next2);
                        short[] sArr2 = KeyTable.keys;
                        short key2 = sArr2[i8 % sArr2.length];
                        int mixed = s4 + s4 + i8;
                        // ~a & b | ~b & a is the exclusive or of mixed and key2.
                        int c2 = ~mixed & key2 | ~key2 & mixed;
                        while (index2 != 0) {
                            int partial = c2 ^ index2;
                            index2 = (c2 & index2) << 1;
                            c2 = partial;
                        }
                        iArr2[i8] = of2.toChar(c2);
                        i8++;
                    }
                    // The encoded value is checked the same way, with its own built message,
                    // before it is returned.
                    NullChecks.checkValue((Object) htmlEncode, new String(iArr2, 0, i8));
                    return htmlEncode;
                }
            default:
                return null;
        }
    }

    public static final String htmlEncode(String str) {
        return (String) dispatchEncode(298150, str);
    }
}
