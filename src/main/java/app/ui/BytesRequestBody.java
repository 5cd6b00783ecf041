/*
 * Wraps a slice of a byte array as a request body. Each override passes a fixed id to handle,
 * which reduces it by a runtime key. The matching case returns the stored length or media type, or
 * writes the slice to a sink; any other reduced id goes to the superclass.
 */
package app.ui;

import javax.annotation.Nullable;

public class BytesRequestBody extends RequestBody {

    public final byte[] content;
    public final MediaType contentType;
    public final int length;
    public final int offset;


    /**
     * Case 2 writes exactly length bytes starting at offset, so offset plus length must stay
     * within content. Case 1 widens length to long, the type contentLength casts the result to.
     */
    private Object handle(int function, Object... parameters) {
        // The runtime key folds the id onto one of the cases.
        int reduced = function % (0x119c49ba ^ Constants.next());

        switch (reduced) {
            case 1:
                return (long) length;
            case 2:
                ((BufferedSink) parameters[0]).write(content, offset, length);
                return null;
            case 3:
                return contentType;
            default:
                return super.invoke(reduced, parameters);
        }
    }

    public BytesRequestBody(MediaType contentType, int length, byte[] content, int offset) {
        this.contentType = contentType;
        this.length = length;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return (Long) handle(328397, new Object[0]);
    }

    @Override
    public void writeTo(BufferedSink sink) {
        handle(237657, sink);
    }

    @Override
    public @Nullable
    MediaType contentType() {
        return (MediaType) handle(259263, new Object[0]);
    }

    public Object dispatch(int function, Object... parameters) {
        return handle(function, parameters);
    }
}
