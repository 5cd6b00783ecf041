package app.ui;

import javax.annotation.Nullable;

/** A request body made of a byte string. */
public final class ByteStringRequestBody extends RequestBody {
    @Nullable
    public final MediaType contentType;
    public final ByteString content;

    public ByteStringRequestBody(@Nullable MediaType contentType, ByteString content) {
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public long contentLength() {
        return content.size();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        byte[] bytes = content.toByteArray();
        sink.write(bytes, 0, bytes.length);
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return contentType;
    }
}
