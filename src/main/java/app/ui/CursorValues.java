/*
 * Reads one column of an Android Cursor row as a nullable boxed value, returning null when the
 * column holds SQL NULL. Every public getter passes the cursor and the column index to dispatch
 * along with a fixed code. dispatch reduces that code modulo a divisor derived from
 * Constants.seed(), and the remainder picks a case. Each case first passes the cursor to a
 * not-null check whose message is built from decoded text, then asks isNull before calling the
 * typed getter. Codes whose remainder matches no case return null.
 */
package app.ui;

import android.database.Cursor;

public final class CursorValues {
    /**
     * args must hold the Cursor at index 0 and a boxed Integer column index at index 1. A wrong
     * type fails with ClassCastException, a null index fails when it is unboxed, and fewer than
     * two elements fail with ArrayIndexOutOfBoundsException.
     */
    public static Object dispatch(int what, Object... args) {
        Object result;
        // The divisor is a constant XORed with Constants.seed(), so which case a code reaches is
        // decided at run time. Java's % takes the sign of the dividend, and the getters pass only
        // positive codes, so the remainder is never negative.
        switch (what % (0x119c49ba ^ Constants.seed())) {
            case 1:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    int seed = Constants.seed();
                    int seed2 = Constants.seed();
                    // The message is decoded with two seed-derived shorts. Java evaluates
                    // arguments eagerly, so it is built on every call, even when the cursor is
                    // non-null.
                    Preconditions.checkNotNull(cursor,
                            TextDecoder.decode("", (short) (~12913 & seed | ~seed & 0x3271),
                            (short) (~23482 & seed2 | ~seed2 & 0x5bba)));
                    // Only a SQL NULL column maps to null; any other stored value comes back as
                    // the cursor's byte array.
                    result = cursor.isNull(index) ? null : cursor.getBlob(index);
                    break;
                }
            case 2:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    int seed = IntSource.seed();
                    Preconditions.checkNotNull(cursor,
                            SingleKeyDecoder.decode("",
                            (short) ((seed | 0x72a5) & (~seed | ~29349))));
                    // Boxing with Double.valueOf lets the result carry null; a primitive return
                    // could not tell a NULL column apart from a stored number.
                    result = cursor.isNull(index) ? null : Double.valueOf(cursor.getDouble(index));
                    break;
                }
            case 3:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    int seed = IntSourceF.seed();
                    short shift = (short) ((seed | 0x2e7a) & (~seed | ~11898));
                    // decode the embedded text
                    int[] codes = new int[""
                            .length()];
                    CodePointReader points = new CodePointReader("");
                    // codes is sized by the UTF-16 length, which is never less than the number of
                    // code points, so each write at pos stays in bounds.
                    int pos = 0;
                    while (points.hasNext()) {
                        int codePoint = points.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int doubled = shift + shift;
                        // (a & b) + (a | b) equals a + b, so each mapped code grows by twice the
                        // shift plus its position; with shift 3 at position 1 this gives (6 & 1) +
                        // (6 | 1) = 0 + 7 = 7.
                        codes[pos] = mapper.fromCode((doubled & pos) + (doubled | pos) + code);
                        pos++;
                    }
                    // Only the first pos entries, one per code point read, go into the message
                    // string.
                    Preconditions.checkNotNull(cursor, new String(codes, 0, pos));
                    result = cursor.isNull(index) ? null : Float.valueOf(cursor.getFloat(index));
                    break;
                }
            case 4:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    int seed = IntSource.seed();
                    Preconditions.checkNotNull(cursor,
                            KeyTable.decode("", (short) (~19915 & seed | ~seed & 0x4dcb),
                            (short) (IntSource.seed() ^ 0x2f35)));
                    result = cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index));
                    break;
                }
            case 5:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    int seed = KeySource.seed();
                    Preconditions.checkNotNull(cursor,
                            MaskDecoder.decode("", (short) ((seed | 0xffffa231) & (~seed | ~-24015))));
                    result = cursor.isNull(index) ? null : Long.valueOf(cursor.getLong(index));
                    break;
                }
            case 6:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    short shift = (short) (IntSource.seed() ^ 0x2a5e);
                    // decode the embedded text
                    int[] codes = new int[""
                            .length()];
                    CodePointReader points = new CodePointReader("");
                    int pos = 0;
                    while (points.hasNext()) {
                        int codePoint = points.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int sum = shift;
                        int carry = pos;
                        // This loop adds pos to shift without using +. XOR forms the partial sum
                        // and the shifted AND forms the carry. For shift 5 and pos 3 the sums are
                        // 6, 4, 0, then 8 once the carry reaches zero.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & code) + (sum | code) is sum + code, so the mapped code is offset
                        // by shift plus its position.
                        codes[pos] = mapper.fromCode((sum & code) + (sum | code));
                        pos++;
                    }
                    Preconditions.checkNotNull(cursor, new String(codes, 0, pos));
                    result = cursor.isNull(index) ? null : Short.valueOf(cursor.getShort(index));
                    break;
                }
            case 7:
                {
                    Cursor cursor = (Cursor) args[0];
                    int index = (Integer) args[1];
                    short shift = (short) (TextSource.seed() ^ 0x1b09);
                    int seed = TextSource.seed();
                    Preconditions.checkNotNull(cursor,
                            StringDecoder.decode("", shift,
                            (short) (~24457 & seed | ~seed & 0x5f89)));
                    // A NULL column yields null, never an empty string.
                    result = cursor.isNull(index) ? null : cursor.getString(index);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * A NULL column and a code whose remainder matches no case both return null here, since the
     * default branch of dispatch also yields null.
     */
    public static final String getStringOrNull(Cursor $this$getStringOrNull, int index) {
        return (String) dispatch(203094, $this$getStringOrNull, index);
    }

    public static final byte[] getBlobOrNull(Cursor $this$getBlobOrNull, int index) {
        return (byte[]) dispatch(345681, $this$getBlobOrNull, index);
    }

    public static final Double getDoubleOrNull(Cursor $this$getDoubleOrNull, int index) {
        return (Double) dispatch(259262, $this$getDoubleOrNull, index);
    }

    public static final Float getFloatOrNull(Cursor $this$getFloatOrNull, int index) {
        return (Float) dispatch(367288, $this$getFloatOrNull, index);
    }

    public static final Integer getIntOrNull(Cursor $this$getIntOrNull, int index) {
        return (Integer) dispatch(216054, $this$getIntOrNull, index);
    }

    public static final Long getLongOrNull(Cursor $this$getLongOrNull, int index) {
        return (Long) dispatch(177166, $this$getLongOrNull, index);
    }

    public static final Short getShortOrNull(Cursor $this$getShortOrNull, int index) {
        return (Short) dispatch(64821, $this$getShortOrNull, index);
    }
}
