/*
 * Wraps a response body described by an abstract source, content type and length, and reads it
 * either as one String or as a cached character stream. Subclasses supply contentType,
 * contentLength and source. The static create overloads build a SimpleBodyReader, copying a byte
 * array into a BufferWriter first. string, charStream and close pass fixed codes to dispatchBody
 * and the factories pass them to dispatchCreate; each picks its case from the code's remainder
 * modulo a seed-derived divisor. The charset comes from the content type when one is present,
 * otherwise from ArrayMatcher.defaultCharset.
 */
package app.ui;

import java.io.Closeable;
import java.io.Reader;

import javax.annotation.Nullable;

public abstract class ResponseBodyReader implements Closeable {
    /**
     * Set by the case that builds a CharsetSourceReader and returned as-is afterwards, so repeated
     * calls share one reader over the same source.
     */
    @Nullable
    public Reader reader;

    @Nullable
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract Settings source();

    public static ResponseBodyReader create(@Nullable MediaType contentType, byte[] content) {
        return (ResponseBodyReader) dispatchCreate(350009, contentType, content);
    }

    public static ResponseBodyReader create(@Nullable MediaType contentType, long contentLength, Settings content) {
        return (ResponseBodyReader) dispatchCreate(216057, contentType, contentLength, content);
    }

    private Object dispatchBody(int what, Object... args) {
        Object result = null;
        switch (what % (0x119c49ba ^ Constants.seed())) {
            case 1:
                {
                    // A cached reader is returned as-is. Otherwise a new one is built over
                    // source(), falling back to the default charset when contentType() returns
                    // null.
                    result = reader;
                    if (result != null) {
                        break;
                    }
                    MediaType type;
                    CharsetSourceReader charsetReader = new CharsetSourceReader(source(),
                            (type = contentType()) != null ? type.charset(ArrayMatcher.defaultCharset) : ArrayMatcher.defaultCharset);
                    result = charsetReader;
                    reader = charsetReader;
                    break;
                }
            case 5:
                {
                    Settings source = source();
                    // The finally block closes the source whether or not reading or picking the
                    // charset throws.
                    try {
                        MediaType type = contentType();
                        result = source.readString(ArrayMatcher.bomAwareCharset(source,
                                type != null ? type.charset(ArrayMatcher.defaultCharset) : ArrayMatcher.defaultCharset));
                    } finally {
                        ArrayMatcher.closeQuietly(source);
                    }
                    break;
                }
            case 789:
                // This closes only source(); a cached reader is not closed separately.
                ArrayMatcher.closeQuietly(source());
                break;
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchCreate(int what, Object... args) {
        ResponseBodyReader body;
        switch (what % (0x119c49ba ^ Constants.seed())) {
            case 7:
                {
                    MediaType contentType = (MediaType) args[0];
                    // The cast requires a boxed Long in args[1]; the three-argument create
                    // supplies one by autoboxing its long parameter.
                    long contentLength = (Long) args[1];
                    Settings content = (Settings) args[2];
                    // A null content aborts with a NullPointerException carrying a decoded
                    // message, while a null contentType is accepted.
                    if (content != null) {
                        body = new SimpleBodyReader(contentType, contentLength, content);
                        break;
                    }
                    int seed = IntSourceF.seed();
                    short shift = (short) ((seed | 0x37be) & (~seed | ~14270));
                    // decode the embedded text
                    int[] codes = new int["".length()];
                    CodePointReader points = new CodePointReader("");
                    int pos = 0;
                    while (points.hasNext()) {
                        int codePoint = points.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        short[] masks = MaskDecoder.masks;
                        short mask = masks[pos % masks.length];
                        int offset = shift + pos;
                        // (~a & m) | (~m & a) is a XOR m. Each code is reduced by shift + pos
                        // XORed with a mask chosen from MaskDecoder.masks by position.
                        codes[pos] = mapper.fromCode(code - (~offset & mask | ~mask & offset));
                        pos = (pos & 1) + (pos | 1);
                    }
                    String message = new String(codes, 0, pos);
                    throw new NullPointerException(message);
                }
            case 8:
                {
                    MediaType contentType = (MediaType) args[0];
                    byte[] content = (byte[]) args[1];
                    BufferWriter buffer = new BufferWriter();
                    buffer.write(content);
                    // content.length is widened to long, which selects the three-argument create.
                    // A null array fails no later than the read of content.length.
                    body = create(contentType, content.length, buffer);
                    break;
                }
            default:
                return null;
        }
        return body;
    }

    public final String string() {
        return (String) dispatchBody(34573);
    }

    public final Reader charStream() {
        return (Reader) dispatchBody(77779);
    }

    @Override
    public void close() {
        dispatchBody(320543);
    }

    public Object dispatch(int what, Object... args) {
        return dispatchBody(what, args);
    }
}
