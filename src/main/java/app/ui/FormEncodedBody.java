/*
 * Produces a request body of name=value pairs joined by &, writing each name and value unchanged
 * as UTF-8. The content type is parsed once in the static initializer. One routine reached through
 * dispatch serves both counting and writing: counting mode fills a scratch Buffer and reports its
 * size, writing mode writes straight into the sink's buffer, so the length and the bytes written
 * come from the same loop.
 */
package app.ui;

import java.util.List;

import javax.annotation.Nullable;

public final class FormEncodedBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    static {
        short s = (short) (IntSourceB.value() ^ 0x6a53);
        int value = IntSourceB.value();
        short s1 = (short) (~19029 & value | ~value & 0x4a55);
        // Decodes the media type text.
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder charDecoder = CharDecoder.of(codePoint);
            codePoints[index] = charDecoder.toChar(charDecoder.offsetOf(codePoint) - (index * s1 ^ s));
            // This carry loop adds 1 to index, which also becomes the count of code points passed
            // to new String.
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        CONTENT_TYPE = MediaType.parse(new String(codePoints, 0, index));
    }

    public FormEncodedBody(List<String> encodedNames, List<String> encodedValues) {
        // Both lists go through Util.immutableList; the write loop reads values by each names
        // index, so values must have at least as many entries as names.
        this.encodedNames = Util.immutableList(encodedNames);
        this.encodedValues = Util.immutableList(encodedValues);
    }

    private long writeOrCountBytes(@Nullable BufferedSink sink, boolean countBytes) {
        return ((Long) dispatch(12974, sink, countBytes)).longValue();
    }

    @Override
    public long contentLength() {
        return ((Long) dispatch(241977, new Object[0])).longValue();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        dispatch(82101, sink);
    }

    @Override
    public MediaType contentType() {
        return (MediaType) dispatch(358646, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        long j;
        int value = i % (0x119c49ba ^ Config2.value());
        switch (value) {
            case 1:
                return Long.valueOf(writeOrCountBytes(null, true));
            case 2:
                BufferedSink bufferedSink = (BufferedSink) objArr[0];
                writeOrCountBytes(bufferedSink, false);
                return null;
            case 3:
                return CONTENT_TYPE;
            case 11:
                Buffer buffer;
                BufferedSink sink = (BufferedSink) objArr[0];
                boolean countBytes = ((Boolean) objArr[1]).booleanValue();
                // Counting mode needs no sink, which is why case 1 passes null.
                if (countBytes) {
                    buffer = new Buffer();
                } else {
                    buffer = sink.buffer();
                }
                for (int i2 = 0; i2 < this.encodedNames.size(); i2 += 1) {
                    if (i2 > 0) {
                        // 38 and 61 are the ASCII codes for & and =. Example: names [a, bc] and
                        // values [1, 2] write a=1&bc=2, so counting mode returns 8.
                        buffer.writeByte(38);
                    }
                    buffer.writeUtf8(this.encodedNames.get(i2));
                    buffer.writeByte(61);
                    buffer.writeUtf8(this.encodedValues.get(i2));
                }
                // The scratch buffer is cleared after measuring; writing mode returns 0, and case
                // 2 discards the result.
                if (countBytes) {
                    j = buffer.size();
                    buffer.clear();
                } else {
                    j = 0;
                }
                return Long.valueOf(j);
            default:
                return super.dispatch(value, objArr);
        }
    }
}
